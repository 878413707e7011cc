/*
 * Binds calendar dates into cards that show the day number and a weekday label, and highlights one
 * selected position in the theme color. convert turns each item's millisecond timestamp into a
 * weekday through Calendar, then compares the holder's layoutPosition with selectedPosition to
 * pick the stroke and text colors. setSelectedPosition stores the index and rebinds all items, so
 * the old highlight is cleared as well.
 */
package com.torrerix.education.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.data.CalenderData
import com.torrerix.education.R
import com.torrerix.education.databinding.EducationItemZhizhiDateBinding
import unnamed.StringDecoder
import java.util.Calendar

/**
 * 日历
 */
class ZhiZhiDateAdapter(val viewData: BaseJsonViewData) : BaseQuickAdapter<CalenderData.Date, ZhiZhiDateAdapter.ViewHolder>(
    R.layout.education_item_zhizhi_date, null) {

    /**
     * -1 means nothing is selected, because no layout position equals -1.
     */
    private var selectedPosition = -1

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    public override fun convert(holder: ViewHolder, item: CalenderData.Date) {
        // Parsed on every bind. Color.parseColor throws IllegalArgumentException if themeColor is
        // not a valid color string.
        val color = Color.parseColor(viewData.themeColor)
        with(holder.binding) {
            day.text = item.day.toString()
            // Calendar.getInstance uses the device's default time zone, so the weekday follows
            // local time for item.date.
            val calender = Calendar.getInstance()
            calender.timeInMillis = item.date
            val week = when (calender.get(Calendar.DAY_OF_WEEK)) {
                Calendar.MONDAY -> StringDecoder.decode("")
                Calendar.TUESDAY -> StringDecoder.decode("")
                Calendar.WEDNESDAY -> StringDecoder.decode("")
                Calendar.THURSDAY -> StringDecoder.decode("")
                Calendar.FRIDAY -> StringDecoder.decode("")
                Calendar.SATURDAY -> StringDecoder.decode("")
                Calendar.SUNDAY -> StringDecoder.decode("")
                else -> ""
            }
            this.week.text = week
            // Both branches set all three colors, because recycled holders keep whatever colors
            // they were last given.
            if (holder.layoutPosition == selectedPosition) {
                container.setStrokeColor(color)
                this.week.setTextColor(color)
                this.day.setTextColor(color)
            } else {
                container.setStrokeColor(Color.parseColor(StringDecoder.decode("")))
                this.week.setTextColor(Color.parseColor(StringDecoder.decode("")))
                this.day.setTextColor(Color.parseColor(StringDecoder.decode("")))
            }
        }
    }

    class ViewHolder(view: View) : BaseViewHolder(view) {
        /**
         * The binding is created once per holder and reused each time the holder is recycled.
         */
        val binding = EducationItemZhizhiDateBinding.bind(view)
    }


}
