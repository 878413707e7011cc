/*
 * Lets each item choose its own row layout. The view type is the item's itemType, and a new holder
 * inflates the layoutId of the first item with that type, so items that share a type must share a
 * layout. The two-argument convert passes the holder's view type on to subclasses.
 */
package com.torrerix.component.adapter

import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.data.BaseMultiItemData

/**
 * 多布局列表：每项的 itemType 决定类型，布局取该类型数据项的 layoutId
 */
abstract class BaseMultiItemAdapter<T : BaseMultiItemData> : BaseQuickAdapter<T, BaseViewHolder>(0) {

    override fun getDefItemViewType(position: Int): Int = data[position].itemType

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        createBaseViewHolder(parent, data.first { it.itemType == viewType }.layoutId)

    override fun convert(holder: BaseViewHolder, item: T) = convert(holder, item, holder.itemViewType)

    abstract fun convert(holder: BaseViewHolder, item: T, type: Int)
}
