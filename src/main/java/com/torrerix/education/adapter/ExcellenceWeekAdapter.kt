/*
 * Shows one entry per week day, with a background colour that marks the single selected layout
 * position. Calling setSelectedPosition rebinds all rows, so the old highlight is cleared and the
 * new one drawn in one pass.
 */
package com.torrerix.education.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.data.ExcellenceWeekData
import com.torrerix.education.databinding.EducationItemExcellenceCalendarBinding
import unnamed.StringDecoder

class ExcellenceWeekAdapter :
    BaseQuickAdapter<ExcellenceWeekData, ExcellenceWeekAdapter.ExcellenceWeekViewHolder>(
        R.layout.education_item_excellence_calendar
    ) {
    /**
     * -1 selects no row until a position is set.
     */
    private var selectedPosition = -1

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    class ExcellenceWeekViewHolder(view: View) : BaseViewHolder(view) {
        val binding: EducationItemExcellenceCalendarBinding = EducationItemExcellenceCalendarBinding.bind(view)
    }

    override fun convert(holder: ExcellenceWeekViewHolder, item: ExcellenceWeekData) {
        // Compared with layoutPosition, so the highlight follows the row's place in the layout
        // rather than the item itself.
        if (selectedPosition == holder.layoutPosition) {
            holder.binding.apply {
                month.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
            }
        } else {
            holder.binding.apply {
                month.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
            }
        }
        // Text is set after either branch, so it is written the same way for selected and
        // unselected rows.
        holder.binding.month.text = item.day.toString()
    }
}
