/*
 * Renders each TitleCollectData as a tile with a highlighted title, an icon and the number of
 * questions held for its title type. The counts come from the titleQuestions map set from outside.
 * itemColor, changed through setItemColor, paints both the count text and the tile background.
 */
package com.torrerix.education.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.data.ExamQuestion
import com.torrerix.education.data.TitleCollectData
import com.torrerix.education.data.TitleType
import com.torrerix.education.databinding.EducationItemTitleCollectExamBinding
import unnamed.ImageLoader3
import unnamed.highlightText
import unnamed.StringDecoder

class TitleExamAdapter : BaseQuickAdapter<TitleCollectData, TitleExamAdapter.ExamViewHolder>(R.layout.education_item_title_collect_exam) {

    private var itemColor = Color.parseColor(StringDecoder.decode(""))
    /**
     * Replacing this map does not notify the adapter, so new counts appear only when rows are next
     * rebound.
     */
    var titleQuestions: Map<TitleType, List<ExamQuestion>> = mutableMapOf()
    /**
     * notifyDataSetChanged rebinds every row, because the colour applies to all of them.
     */
    fun setItemColor(color: Int) {
        itemColor = color
        notifyDataSetChanged()
    }


    override fun convert(holder: ExamViewHolder, item: TitleCollectData) {
        with(holder.binding) {

            title.highlightText(
                item.titleType.value,
                '(',
                ')',
                Color.parseColor(StringDecoder.decode("")),
                13
            )

            // A title type missing from the map gives an empty list, so the count shows "0"; a
            // type with 5 questions shows "5".
            val totalNumber = titleQuestions[item.titleType].orEmpty().size
            this.totalNumber.text = "$totalNumber"
            this.totalNumber.setTextColor(itemColor)

            layout.setBackgroundColor(itemColor)

            ImageLoader3.with(context.applicationContext).load(item.url).into(icon)
        }
    }

    class ExamViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationItemTitleCollectExamBinding.bind(view)
    }
}
