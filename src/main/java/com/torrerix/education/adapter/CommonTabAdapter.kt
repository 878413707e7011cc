/*
 * Tab strip for string titles in which exactly one position is highlighted. The selected tab uses
 * the CommonTabData select color and size, optional fake bold, and a visible indicator bar. The
 * other tabs use the unselect color and size with the bar gone. setSelectedPosition and
 * setIndicatorColor store their value and redraw all tabs, because one change affects at least two
 * rows.
 */
package com.torrerix.education.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.data.CommonTabData
import com.torrerix.education.databinding.EducationItemConsultTabBinding
import unnamed.StringDecoder

class CommonTabAdapter(private val tabData: CommonTabData = CommonTabData()) : BaseQuickAdapter<String, CommonTabAdapter.TabViewHolder>(
    R.layout.education_item_consult_tab2) {

    /**
     * Starts at 0, so the first tab is highlighted before any call.
     */
    private var selectedPosition = 0
    /**
     * Replaced through setIndicatorColor, which takes an already resolved color int rather than a
     * string.
     */
    private var indicatorColor: Int = Color.parseColor(StringDecoder.decode("")) // 底部横线颜色

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    override fun convert(holder: TabViewHolder, item: String) {
        val binding = holder.binding
        binding.text.text = item
        if (selectedPosition == holder.layoutPosition) {
            binding.text.setTextColor(Color.parseColor(tabData.selectColor))
            binding.text.textSize = tabData.selectTextSize
            if (tabData.isBold){
                binding.text.paint.isFakeBoldText = true
            }
            binding.select.setBackgroundColor(indicatorColor)
            binding.select.visibility = View.VISIBLE
        } else {
            binding.text.setTextColor(Color.parseColor(tabData.unSelectColor))
            binding.text.textSize = tabData.unSelectTextSize
            // Bold is cleared explicitly because a recycled view could carry bold from a selected
            // tab. The selected branch only ever sets it to true.
            binding.text.paint.isFakeBoldText = false
            binding.select.visibility = View.GONE
        }
    }

    class TabViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationItemConsultTabBinding.bind(view)

    }

    fun setIndicatorColor(color: Int) {
        this.indicatorColor = color
        notifyDataSetChanged()
    }
}
