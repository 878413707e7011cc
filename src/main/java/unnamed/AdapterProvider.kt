package unnamed

import com.chad.library.adapter.base.BaseQuickAdapter

interface AdapterProvider {

    fun createLoadMoreModule(baseQuickAdapter: BaseQuickAdapter<*, *>): LoadMoreModule

    object AdapterProviderDefaults {

        fun createLoadMoreModule(provider: AdapterProvider, baseQuickAdapter: BaseQuickAdapter<*, *>): LoadMoreModule {
            return LoadMoreModule(baseQuickAdapter)
        }
    }
}
