/*
 * Colors each calendar day cell by the learning time recorded for that day and marks one cell as
 * selected. setLearnPlanList matches plans against the adapter's current dates and caches them in
 * planMap keyed by date, so it must run after the dates are set. convert then reads planMap and
 * selectedPosition, and both setters redraw the whole list.
 */
package com.torrerix.education.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.data.CalenderData
import com.torrerix.education.R
import com.torrerix.education.data.LearnPlanData
import com.torrerix.education.databinding.EducationItemLearnPlanBinding
import unnamed.StringDecoder

class LearnPlanAdapter :
    BaseQuickAdapter<CalenderData.Date, LearnPlanAdapter.LearnPlanViewHolder>(R.layout.education_item_learn_plan) {

    /**
     * Keeps the latest list as given. convert reads planMap instead.
     */
    private var learnPlanList: List<LearnPlanData> = mutableListOf()

    /**
     * Entries are only added or overwritten by date and never removed, so plans from earlier calls
     * stay.
     */
    var planMap = mutableMapOf<Long, LearnPlanData>()

    /**
     * -1 means no cell is selected, since no layoutPosition is negative.
     */
    var selectedPosition = -1

    fun setLearnPlanList(learnPlanList: List<LearnPlanData>) {
        this.learnPlanList = learnPlanList
        // Only plans whose date equals some day already in data are cached. Plans for days not yet
        // in the list are skipped.
        data.forEach {
            learnPlanList.forEach { learn ->
                if (it.date == learn.date) {
                    planMap[learn.date] = learn
                }
            }
        }
        notifyDataSetChanged()
    }

    fun updateSelectedPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }


    override fun convert(holder: LearnPlanViewHolder, item: CalenderData.Date) {
        val color: Int
        if (planMap.containsKey(item.date)) {
            val planData = planMap[item.date]
            // A null plan or a null learnTime gives null, which matches no branch except else.
            val learnTime = planData?.learnTime?.toInt()
            // Color shade grows with the learning time of the day
            when {
                learnTime == 0 -> color = Color.parseColor(StringDecoder.decode(""))
                learnTime in 0..60 -> color = Color.parseColor(StringDecoder.decode(""))
                learnTime in 60..120 -> color = Color.parseColor(StringDecoder.decode(""))
                learnTime in 120..180 -> color = Color.parseColor(StringDecoder.decode(""))
                learnTime in 180..Int.MAX_VALUE -> color = Color.parseColor(StringDecoder.decode(""))
                else -> color = Color.parseColor(StringDecoder.decode(""))
            }
        } else {
            color = Color.parseColor(StringDecoder.decode(""))
        }
        // A cell whose color equals this one gets a different itemSelectBg background, unless the
        // selection below overrides it.
        if (color == Color.parseColor(StringDecoder.decode(""))) {
            holder.binding.itemSelectBg.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
        } else {
            holder.binding.itemSelectBg.setBackgroundColor(color)
        }
        // On the selected cell, itemTv gets a fixed color and itemSelectBg shows the plan color,
        // replacing the choice made above.
        if (selectedPosition == holder.layoutPosition) {
            holder.binding.itemTv.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
            holder.binding.itemSelectBg.setBackgroundColor(color)
        } else {
            holder.binding.itemTv.setBackgroundColor(color)
        }
    }

    class LearnPlanViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationItemLearnPlanBinding.bind(view)
    }
}
