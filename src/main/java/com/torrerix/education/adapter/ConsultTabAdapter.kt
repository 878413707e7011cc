/*
 * Tab strip in which the selected position gets one StringDecoder-derived text color and a visible
 * indicator bar. The other tabs get a second color, and their bar is INVISIBLE, so it still takes
 * layout space and the tabs do not shift. setSelectedPosition and setIndicatorColor store their
 * value and redraw all rows.
 */
package com.torrerix.education.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.databinding.EducationItemConsultTabBinding
import unnamed.StringDecoder

class ConsultTabAdapter : BaseQuickAdapter<String, ConsultTabAdapter.ConsultViewHolder>(
    R.layout.education_item_consult_tab) {

    /**
     * Defaults to 0, so the first tab is highlighted before any selection call.
     */
    private var selectedPosition = 0
    private var indicatorColor: Int = Color.parseColor(StringDecoder.decode("")) // 底部横线颜色

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    override fun convert(holder: ConsultViewHolder, item: String) {
        val binding = holder.binding
        // The indicator color is applied on every bind, even to hidden bars, so a later selection
        // only has to toggle visibility.
        binding.select.setBackgroundColor(indicatorColor)
        if (holder.layoutPosition == selectedPosition) {
            binding.text.setTextColor(Color.parseColor(StringDecoder.decode("")))
            binding.select.visibility = View.VISIBLE
        }
        else {
            binding.text.setTextColor(Color.parseColor(StringDecoder.decode("")))
            binding.select.visibility = View.INVISIBLE
        }

        binding.text.text = item
    }

    class ConsultViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationItemConsultTabBinding.bind(view)

    }

    fun setIndicatorColor(color: Int) {
        this.indicatorColor = color
        notifyDataSetChanged()
    }
}
