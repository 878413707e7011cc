/*
 * Holds one mutable debug flag, read through two identical getters.
 */
package unnamed

object DebugState {
    var debugEnabled: Boolean = true

    val isDebug: Boolean
        get() = debugEnabled

    val isDebugMode: Boolean
        get() = debugEnabled
}
