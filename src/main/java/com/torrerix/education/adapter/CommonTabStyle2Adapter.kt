/*
 * Tab list that marks the selected position by its background and text colors. All four colors
 * come from CommonTabStyle2Data strings and are parsed on each bind. setSelectedPosition stores
 * the index and redraws every row. setSelectedPositionQuietly only stores it, so the caller must
 * trigger a redraw itself. setSelectBackground writes into the shared style object and redraws.
 */
package com.torrerix.education.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.data.CommonTabStyle2Data
import com.torrerix.education.databinding.EducationItemTitleCollectTabBinding

/**
 * styleData is changed in place by setSelectBackground, so a caller holding the same instance sees
 * the new color too.
 */
class CommonTabStyle2Adapter(private val styleData: CommonTabStyle2Data = CommonTabStyle2Data()) : BaseQuickAdapter<String, CommonTabStyle2Adapter.Style2Adapter>(
    R.layout.education_item_title_collect_tab) {

    private var selectedPosition = 0

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }
    /**
     * Until something redraws the list, the old highlight stays on screen even though
     * getSelectedPosition already returns the new index.
     */
    fun setSelectedPositionQuietly(position: Int) {
        selectedPosition = position
    }

    fun getSelectedPosition(): Int {
        return selectedPosition
    }

    fun setSelectBackground(selectBgColor: String) {
        styleData.selectBackgroundColor = selectBgColor
        notifyDataSetChanged()
    }

    override fun convert(holder: Style2Adapter, item: String) {
        val binding = holder.binding
        binding.textView.text = item
        val curStyle2Data = styleData
        if (getSelectedPosition() == holder.layoutPosition) {
            binding.textView.setBackgroundColor(Color.parseColor(curStyle2Data.selectBackgroundColor))
            binding.textView.setTextColor(Color.parseColor(curStyle2Data.selectTextColor))
        } else {
            binding.textView.setBackgroundColor(Color.parseColor(curStyle2Data.unSelectBackgroundColor))
            binding.textView.setTextColor(Color.parseColor(curStyle2Data.unSelectTextColor))
        }
    }

    class Style2Adapter(view: View) : BaseViewHolder(view) {
        val binding = EducationItemTitleCollectTabBinding.bind(view)

    }
}
