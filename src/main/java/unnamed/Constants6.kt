/*
 * Two integer type codes: primary is 0 and secondary is 1.
 */
package unnamed

object Constants6 {
    const val TYPE_PRIMARY = 0
    const val TYPE_SECONDARY = 1
}
