/*
 * Formats day strings and builds month grids whose rows run Sunday to Saturday, using the default
 * time zone and locale.
 */
package com.torrerix.component.util

import com.torrerix.component.data.CalenderData
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * 日期工具：以本地时区的"天"为单位（当天零点时间戳见 unnamed.DateUtils2.startOfDay）。
 */
object CalendarUtil {

    /** 时间戳所在那天，格式 yyyy-MM-dd */
    fun getDate(timestamp: Long): String =
        SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date(timestamp))

    /**
     * year 年 month 月（1..12）的月历：从该月第一天所在周的周日起，到最后一天所在周的周六止，
     * 不属于本月的补位日期 isGrey 为 true
     */
    fun getMonthDates(year: Int, month: Int): List<CalenderData.Date> {
        val calendar = Calendar.getInstance()
        // clear() zeroes the time fields, so every timestamp in the grid is local midnight.
        calendar.clear()
        calendar.set(year, month - 1, 1)
        // Steps back to the Sunday on or before the 1st. If the 1st is a Wednesday (DAY_OF_WEEK
        // 4), SUNDAY 1 minus 4 moves back three days.
        calendar.add(Calendar.DAY_OF_MONTH, Calendar.SUNDAY - calendar.get(Calendar.DAY_OF_WEEK))
        val end = Calendar.getInstance()
        end.clear()
        end.set(year, month - 1, 1)
        end.set(Calendar.DAY_OF_MONTH, end.getActualMaximum(Calendar.DAY_OF_MONTH))
        // Moves forward to the Saturday on or after the last day, so the list always holds whole
        // weeks, a multiple of seven entries.
        end.add(Calendar.DAY_OF_MONTH, Calendar.SATURDAY - end.get(Calendar.DAY_OF_WEEK))
        val dates = mutableListOf<CalenderData.Date>()
        while (!calendar.after(end)) {
            dates.add(
                CalenderData.Date(
                    calendar.timeInMillis,
                    calendar.get(Calendar.DAY_OF_MONTH),
                    calendar.get(Calendar.MONTH) != month - 1
                )
            )
            calendar.add(Calendar.DAY_OF_MONTH, 1)
        }
        return dates
    }
}
