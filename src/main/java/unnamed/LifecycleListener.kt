/*
 * Both callbacks default to no-ops, so implementers override only the events they need.
 */
package unnamed

interface LifecycleListener {
    fun onStart(context: ResourceRoot) {}

    fun onStop(context: ResourceRoot) { }
}
