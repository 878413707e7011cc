/*
 * Renders a legend of learning-time entries, each row showing the entry's text next to a circle
 * filled with its color.
 */
package com.torrerix.education.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.data.LearnTimeData
import com.torrerix.education.databinding.EducationItemLearnCountBinding

class PieChartAdapter :
    BaseQuickAdapter<LearnTimeData, PieChartAdapter.PieChartViewHolder>(R.layout.education_item_learn_count) {


    override fun convert(holder: PieChartViewHolder, item: LearnTimeData) {
        holder.binding.apply {
            tv.text = item.text
            // item.color is passed as a packed color int, not a resource id.
            circle.setBackgroundColor(item.color)
        }
    }

    class PieChartViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationItemLearnCountBinding.bind(view)
    }
}
