/*
 * Lists ChildrenRecordType values and shows the select marker only on the row whose layout
 * position equals selectedPosition.
 */
package com.torrerix.baby.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.baby.R
import com.torrerix.baby.data.ChildrenRecordType
import com.torrerix.baby.databinding.BabyItemChildrenRecordTypeBinding

class ChildrenRecordTypeAdapter :
    BaseQuickAdapter<ChildrenRecordType, ChildrenRecordTypeAdapter.TypeViewHolder>(R.layout.baby_item_children_record_type) {

    /**
     * -1 means nothing is marked, because no row has that position.
     */
    private var selectedPosition = -1

    /**
     * Redraws every row so the marker leaves the old row and appears on the new one.
     */
    fun updateSelectedPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    /**
     * Only stores the position, so visible rows keep their old marker until something triggers a
     * redraw.
     */
    fun setSelectedPosition(position: Int) {
        selectedPosition = position
    }

    override fun convert(holder: TypeViewHolder, item: ChildrenRecordType) {
        holder.binding.type.text = item.value
        if (selectedPosition == holder.layoutPosition) {
            holder.binding.select.visibility = View.VISIBLE
        } else {
            holder.binding.select.visibility = View.GONE
        }
    }

    fun getSelectedPosition(): Int {
        return selectedPosition
    }

    class TypeViewHolder(view: View) : BaseViewHolder(view) {
        val binding = BabyItemChildrenRecordTypeBinding.bind(view)
    }
}
