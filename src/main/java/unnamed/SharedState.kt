/*
 * Holds one process-wide LoadMoreView, starting as a DefaultLoadMoreView, that any caller may
 * replace.
 */
package unnamed

object SharedState {
    @JvmStatic
    var state: LoadMoreView = DefaultLoadMoreView()

    @JvmStatic
    fun prepare() {
    }
}
