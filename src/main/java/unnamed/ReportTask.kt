/*
 * Marker interface adding no members beyond those inherited from EventSink2.
 */
package unnamed

interface ReportTask : EventSink2 {
}
