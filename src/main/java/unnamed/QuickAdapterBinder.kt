/*
 * By default, createBinding wraps the given adapter in a new AdapterBinding, and implementers may
 * override it.
 */
package unnamed

import com.chad.library.adapter.base.BaseQuickAdapter

// 适配器绑定接口
interface QuickAdapterBinder {
    fun createBinding(
        baseQuickAdapter: BaseQuickAdapter<*, *>
    ): AdapterBinding {
        return AdapterBinding(baseQuickAdapter)
    }
}
