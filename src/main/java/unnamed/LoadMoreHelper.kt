package unnamed

import com.chad.library.adapter.base.BaseQuickAdapter

open class LoadMoreHelper(private val adapter: BaseQuickAdapter<*, *>) : LoadMoreController {
    var preLoadNumber = 1
    private var loadMoreListener: LoadMoreListener? = null
    var isLoadMoreEnable = false
        private set
    var isLoading = false

    // 已启用且未在加载时，位置不超过预加载数量则触发加载更多
    fun checkLoadMore(position: Int) {
        if (isLoadMoreEnable && !isLoading) {
            if (position <= preLoadNumber) {
                loadMoreListener?.onLoadMore()
            }
        }
    }

    override fun setListener(listener: LoadMoreListener?) {
        loadMoreListener = listener
    }

    fun setEnable(enable: Boolean) {
        isLoadMoreEnable = enable
    }
}
