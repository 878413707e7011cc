/*
 * Exposes the inherited adapter as BaseNodeAdapter for providers of BaseNode items.
 */
package unnamed

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseItemProvider

abstract class BaseNodeItemProvider : BaseItemProvider<BaseNode>() {
    override fun getAdapter(): BaseNodeAdapter? {
        val adapter: BaseProviderMultiAdapter<BaseNode>? = super.getAdapter()
        // as? returns null when no adapter is attached or when it is of another type.
        return adapter as? BaseNodeAdapter
    }
}
