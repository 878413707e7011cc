/*
 * Draws a month calendar for one hobby and colors each day cell as checked, scheduled but not
 * checked, or neither. Grey cells get fixed colors and skip both lookups. Before any cell that is
 * not grey is bound, the host must call setHobby, since hobby is lateinit and isCheckedDay reads
 * it. setDateStatus supplies the per-day check map.
 */
package com.torrerix.education.adapter

import android.graphics.Color
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.data.CalenderData
import com.torrerix.education.R
import com.torrerix.education.data.HobbyCheckData
import com.torrerix.education.databinding.EducationItemHobbyMonthBinding

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.LinkedHashMap
import java.util.Locale

import unnamed.StringDecoder

class HobbyDetailedAdapter(val viewData: BaseJsonViewData) : BaseQuickAdapter<CalenderData.Date, HobbyDetailedAdapter.ViewHolder>(R.layout.education_item_hobby_month) {

    /**
     * SimpleDateFormat is not thread-safe, so this shared instance should only be used from the
     * thread that binds views.
     */
    private val dateFormat = SimpleDateFormat(StringDecoder.decode(""), Locale.getDefault())
    /**
     * Keys must equal CalenderData.Date.date exactly, because lookups use equality. While the map
     * is empty, no day shows as checked.
     */
    private var dateStatus: Map<Long, Int> = LinkedHashMap()
    private lateinit var hobby: HobbyCheckData

    // Whether the day is on or after the start time and falls on one of the hobby's scheduled week or month days
    private fun isCheckedDay(date: Long): Boolean {
        if (date < parseStartTime(hobby.startTime)) return false
        val calendar = Calendar.getInstance().also { it.timeInMillis = date }
        return if (hobby.isWeek) {
            // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting 1 gives 0 to 6. For
            // example, a Wednesday (4) matches a slicing entry of 3.
            val day = calendar[Calendar.DAY_OF_WEEK] - 1
            hobby.slicing.contains(day)
        } else {
            val day = calendar[Calendar.DAY_OF_MONTH]
            hobby.slicing.contains(day)
        }
    }

    /**
     * A start time that cannot be parsed, or that parses to null, gives 0. The start-date check in
     * isCheckedDay then passes for every date.
     */
    private fun parseStartTime(startTime: String): Long {
        return try {
            dateFormat.parse(startTime)?.time ?: 0L
        } catch (e: ParseException) {
            e.printStackTrace()
            0L
        }
    }

    fun setDateStatus(map: Map<Long, Int>) {
        dateStatus = map
    }

    override fun convert(holder: ViewHolder, item: CalenderData.Date) {
        holder.binding.apply {
            text.setText(item.day.toString())
            if (item.isGrey) {
                text.setTextColor(Color.parseColor(StringDecoder.decode("")))
                text.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
            } else {
                val needCheck = isCheckedDay(item.date)
                // Only a stored value of exactly 1 counts as checked. A missing key or any other
                // value is treated as not done.
                val checked = dateStatus.containsKey(item.date) && dateStatus[item.date] == 1
                // Checked is tested first, so a scheduled day that was completed shows the theme
                // color. viewData.themeColor must be a color string that parses.
                when {
                    checked -> {
                        text.setTextColor(Color.parseColor(StringDecoder.decode("")))
                        text.setBackgroundColor(Color.parseColor(viewData.themeColor))
                    }
                    needCheck -> {
                        text.setTextColor(Color.parseColor(StringDecoder.decode("")))
                        text.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
                    }
                    else -> {
                        text.setTextColor(Color.parseColor(StringDecoder.decode("")))
                        text.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
                    }
                }
            }
        }
    }

    fun setHobby(hobby: HobbyCheckData) {
        this.hobby = hobby
    }

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationItemHobbyMonthBinding.bind(view)
    }
}
