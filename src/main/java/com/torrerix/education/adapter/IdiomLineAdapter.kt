/*
 * Displays strings as cells whose look depends on a per-position state code kept in stateMap.
 * setItemState records a code and redraws that row. convert then applies decoded colors for codes
 * 0, 1 and 2, hides the cell for code 3, and uses a default color set for positions that have no
 * entry. Visibility is reset to VISIBLE at the start of every bind, so a recycled holder that was
 * hidden shows again unless its new position is in state 3.
 */
package com.torrerix.education.adapter

import android.graphics.Color
import android.view.View
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.databinding.EducationItemIdiomLineBinding
import unnamed.StringDecoder

class IdiomLineAdapter :
    BaseQuickAdapter<String, IdiomLineAdapter.IdiomLineViewHolder>(R.layout.education_item_idiom_line) {

    class IdiomLineViewHolder(view: View) : BaseViewHolder(view) {
        val binding: EducationItemIdiomLineBinding = EducationItemIdiomLineBinding.bind(view)
    }

    /**
     * Keys are layout positions, not items, so states stay with positions when items move. Writing
     * to the map directly triggers no redraw, which setItemState does.
     */
    val stateMap: MutableMap<Int, Int> = mutableMapOf()

    fun setItemState(position: Int, state: Int) {
        stateMap[position] = state
        notifyItemChanged(position)
    }

    override fun convert(holder: IdiomLineViewHolder, item: String) {
        holder.binding.root.visibility = VISIBLE
        holder.binding.text.text = item
        if (stateMap.contains(holder.layoutPosition)) {
            // The when has no else branch, so a stored code outside 0–3 applies no colors and the
            // holder keeps the colors from its previous bind.
            when (stateMap[holder.layoutPosition]) {
                0 -> {
                    holder.binding.background.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
                    holder.binding.text.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
                    holder.binding.text.setTextColor(Color.parseColor(StringDecoder.decode("")))
                }

                1 -> {
                    holder.binding.background.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
                    holder.binding.text.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
                    holder.binding.text.setTextColor(Color.parseColor(StringDecoder.decode("")))
                }

                2 -> {
                    holder.binding.background.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
                    holder.binding.text.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
                    holder.binding.text.setTextColor(Color.parseColor(StringDecoder.decode("")))
                }

                3 -> {
                    // INVISIBLE keeps the cell's space in the layout, so neighbouring cells do not
                    // shift when one is hidden.
                    holder.binding.root.visibility = INVISIBLE
                }
            }
        } else {
            // Positions never passed to setItemState get this default color set.
            holder.binding.background.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
            holder.binding.text.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
            holder.binding.text.setTextColor(Color.parseColor(StringDecoder.decode("")))
        }
    }
}
