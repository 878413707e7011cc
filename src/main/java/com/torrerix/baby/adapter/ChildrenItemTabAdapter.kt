/*
 * Shows string tabs and highlights the one whose layout position equals selectedPosition. Callers
 * set that position through one of two setters and read it back with getSelectedPosition.
 */
package com.torrerix.baby.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.baby.R
import com.torrerix.baby.databinding.BabyItemChildrenStoreTabBinding
import unnamed.StringDecoder

class ChildrenItemTabAdapter :
    BaseQuickAdapter<String, ChildrenItemTabAdapter.TabViewHolder>(R.layout.baby_item_children_store_tab) {

    /**
     * -1 means no tab is highlighted, because no row has that position.
     */
    private var selectedPosition = -1

    fun updateSelectedPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    /**
     * Stores the position without redrawing, so rows already on screen keep their old colours
     * until they are rebound.
     */
    fun setSelectedPosition(position: Int) {
        selectedPosition = position
    }

    override fun convert(holder: TabViewHolder, item: String) {
        holder.binding.text.setText(item)

        if (holder.layoutPosition == selectedPosition) {
            // Color.parseColor throws IllegalArgumentException if the decoded text is not a valid
            // colour.
            holder.binding.text.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
        } else {
            holder.binding.text.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
        }
    }

    fun getSelectedPosition(): Int {
        return selectedPosition
    }

    class TabViewHolder(view: View) : BaseViewHolder(view) {
        val binding = BabyItemChildrenStoreTabBinding.bind(view)
    }
}
