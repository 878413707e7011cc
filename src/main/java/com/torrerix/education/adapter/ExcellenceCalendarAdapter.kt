/*
 * Draws one calendar day per row: a marker strip coloured by whether that day has any plan, and
 * the day number coloured by selection and grey state. Each bind reloads the date-to-plans map
 * from a view model the adapter owns, then looks up the item's date as a key. Selection is one
 * layout position set from outside, and changing it rebinds every row.
 */
package com.torrerix.education.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.data.CalenderData
import com.torrerix.education.R
import com.torrerix.education.data.ExcellencePlanData
import com.torrerix.education.databinding.EducationItemExcellenceDateBinding
import com.torrerix.education.viewmodel.ExcellenceViewmodel
import unnamed.StringDecoder

class ExcellenceCalendarAdapter :
    BaseQuickAdapter<CalenderData.Date, ExcellenceCalendarAdapter.CalendarViewHolder>(
        R.layout.education_item_excellence_date
    ) {
    private val viewModel = ExcellenceViewmodel()
    /**
     * Keyed by the same value as CalenderData.Date.date, and only key presence is read, so the
     * plan lists themselves go unused here.
     */
    private var dateToPlans: Map<Long, List<ExcellencePlanData>> = LinkedHashMap()

    /**
     * -1 matches no bound row, so nothing is highlighted until setSelectedPosition is called.
     */
    private var selectedPosition = -1

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    class CalendarViewHolder(view: View) : BaseViewHolder(view) {
        val binding: EducationItemExcellenceDateBinding = EducationItemExcellenceDateBinding.bind(view)
    }

    override fun convert(holder: CalendarViewHolder, item: CalenderData.Date) {
        // Reloaded on every bind rather than once, so each row sees whatever loadPlans returns at
        // that moment.
        dateToPlans = viewModel.loadPlans(context)
        holder.binding.apply {
            //当天有计划
            if (dateToPlans.containsKey(item.date)) {
                isPlan.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
            } else {
                isPlan.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
            }
            // Selection is checked before grey state, so a selected grey day takes the selected
            // colour.
            if (selectedPosition == holder.layoutPosition) {
                day.setTextColor(Color.parseColor(StringDecoder.decode("")))
            } else {
                if (item.isGrey) {
                    day.setTextColor(Color.parseColor(StringDecoder.decode("")))
                } else {
                    day.setTextColor(Color.parseColor(StringDecoder.decode("")))
                }
            }
            day.text = item.day.toString()
        }
    }
}
