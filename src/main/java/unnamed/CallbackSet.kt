/*
 * Registers callbacks for four states: ready, failed, paused and closed.
 */
package unnamed

interface CallbackSet {
    fun whenReady(callback: () -> Unit)

    fun whenFailed(callback: () -> Unit)

    fun whenPaused(callback: () -> Unit)

    fun whenClosed(callback: () -> Unit)
}
