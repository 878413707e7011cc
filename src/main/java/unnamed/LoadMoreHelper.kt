/*
 * Decides when a BaseQuickAdapter list should ask for more items: callers report a position to
 * checkLoadMore, which calls the registered OnLoadMoreListener only while enabled, not loading,
 * and within preLoadNumber.
 */
package unnamed

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.LoadMoreListenerImp
import com.chad.library.adapter.base.listener.OnLoadMoreListener

open class LoadMoreHelper(private val adapter: BaseQuickAdapter<*, *>) : LoadMoreListenerImp {
    var preLoadNumber = 1
    private var loadMoreListener: OnLoadMoreListener? = null
    var isLoadMoreEnable = false
        private set
    /**
     * Nothing in this class sets or clears this flag, so callers must manage it around each load,
     * or checkLoadMore stays silent.
     */
    var isLoading = false

    // 已启用且未在加载时，位置不超过预加载数量则触发加载更多
    fun checkLoadMore(position: Int) {
        if (isLoadMoreEnable && !isLoading) {
            // With preLoadNumber 1, positions 0 and 1 trigger a load and position 2 does not.
            if (position <= preLoadNumber) {
                loadMoreListener?.onLoadMore()
            }
        }
    }

    override fun setOnLoadMoreListener(listener: OnLoadMoreListener?) {
        loadMoreListener = listener
    }

    fun setEnable(enable: Boolean) {
        isLoadMoreEnable = enable
    }
}
