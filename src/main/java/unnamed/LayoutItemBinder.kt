/*
 * Subclasses name one layout resource, and each new view holder wraps a view inflated from it into
 * the parent.
 */
package unnamed

import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.binder.BaseItemBinder
import com.chad.library.adapter.base.util.getItemView
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * A [BaseItemBinder] that inflates the layout given by [getLayoutId] in [onCreateViewHolder].
 */
abstract class LayoutItemBinder<T> : BaseItemBinder<T, BaseViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // viewType is ignored, so every holder this binder creates uses the same layout.
        val itemView = parent.getItemView(getLayoutId())
        return BaseViewHolder(itemView)
    }

    @LayoutRes
    abstract fun getLayoutId(): Int

}
