package unnamed

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider

abstract class BaseNodeItemProvider : BaseItemProvider<CachedValue>() {
    override fun getAdapter(): BaseNodeAdapter? {
        val adapter: BaseProviderMultiAdapter<CachedValue>? = super.getAdapter()
        return adapter as? BaseNodeAdapter
    }
}
