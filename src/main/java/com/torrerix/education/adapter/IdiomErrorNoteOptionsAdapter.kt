/*
 * Lists answer options as strings, each prefixed with a letter derived from its position, and
 * fills at most one selected row with the theme color. The selection lives only in
 * selectedPosition, where -1 means none. setSelectedPosition and clearSelection change it and
 * redraw just the affected row.
 */
package com.torrerix.education.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.data.KnowledgeParkourViewData
import com.torrerix.education.databinding.EducationItemZhuangYuanAnswerOptionBinding
import unnamed.StringDecoder

class IdiomErrorNoteOptionsAdapter(
    val viewData: KnowledgeParkourViewData,
) :
    BaseQuickAdapter<String, IdiomErrorNoteOptionsAdapter.ViewHolder>(R.layout.education_item_zhuang_yuan_answer_option) {

    /**
     * -1 matches no layoutPosition, so no row is highlighted.
     */
    private var selectedPosition: Int = -1

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding: EducationItemZhuangYuanAnswerOptionBinding =
            EducationItemZhuangYuanAnswerOptionBinding.bind(view)
    }

    fun clearSelection() {
        // The old position is saved before the reset so that row redraws as unselected.
        val oldPosition = selectedPosition
        selectedPosition = -1
        notifyItemChanged(oldPosition)
    }

    /**
     * Only the new row is redrawn, so a previously selected row stays highlighted unless
     * clearSelection is called first.
     */
    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        notifyItemChanged(position)
    }

    override fun convert(holder: ViewHolder, item: String) {
        // 选项前缀字母：A、B、C……
        holder.binding.option.text = "${(65 + holder.layoutPosition).toChar()}${StringDecoder.decode("")}$item"

        holder.binding.container.setBackgroundColor(if (holder.layoutPosition == selectedPosition) Color.parseColor(viewData.themeColor) else Color.TRANSPARENT)
        holder.binding.border.setStrokeColor(Color.parseColor(viewData.themeColor))
    }

}
