/*
 * Declares a factory hook that builds a BaseLoadMoreModule for a BaseQuickAdapter.
 * AdapterProviderDefaults supplies a default that ignores the provider argument and wraps the
 * given adapter directly.
 */
package unnamed

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseLoadMoreModule

interface AdapterProvider {

    fun createLoadMoreModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule

    object AdapterProviderDefaults {

        fun createLoadMoreModule(provider: AdapterProvider, baseQuickAdapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule {
            return BaseLoadMoreModule(baseQuickAdapter)
        }
    }
}
