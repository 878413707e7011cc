package com.torrerix.component.util

import com.torrerix.component.data.CalenderData
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * 日期工具：以本地时区的"天"为单位。
 * 当天零点时间戳在各页面沿用了许多名字（getDayStart、startOfDay、getDayStamp……），都是同一个计算。
 */
object CalendarUtil {

    /** 时间戳所在那天的零点 */
    fun getDayStart(timestamp: Long): Long {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timestamp
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar.timeInMillis
    }

    /** 时间戳所在那天，格式 yyyy-MM-dd */
    fun getDate(timestamp: Long): String =
        SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date(timestamp))

    /**
     * year 年 month 月（1..12）的月历：从该月第一天所在周的周日起，到最后一天所在周的周六止，
     * 不属于本月的补位日期 isGrey 为 true
     */
    fun getMonthDates(year: Int, month: Int): List<CalenderData.Date> {
        val calendar = Calendar.getInstance()
        calendar.clear()
        calendar.set(year, month - 1, 1)
        calendar.add(Calendar.DAY_OF_MONTH, Calendar.SUNDAY - calendar.get(Calendar.DAY_OF_WEEK))
        val end = Calendar.getInstance()
        end.clear()
        end.set(year, month - 1, 1)
        end.set(Calendar.DAY_OF_MONTH, end.getActualMaximum(Calendar.DAY_OF_MONTH))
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

    fun startOfDay(timestamp: Long): Long = getDayStart(timestamp)
    fun getDayStamp(timestamp: Long): Long = getDayStart(timestamp)
    fun getStartOfDay(timestamp: Long): Long = getDayStart(timestamp)
    fun getDayStartTime(timestamp: Long): Long = getDayStart(timestamp)
    fun formatDay(timestamp: Long): Long = getDayStart(timestamp)
    fun getDateZeroTimeStamp(timestamp: Long): Long = getDayStart(timestamp)
    fun getDayStartMillis(timestamp: Long): Long = getDayStart(timestamp)
    fun getDay(timestamp: Long): Long = getDayStart(timestamp)
    fun getDayDimension(timestamp: Long): Long = getDayStart(timestamp)
    fun getDayTimestamp(timestamp: Long): Long = getDayStart(timestamp)
    fun getDayKey(timestamp: Long): Long = getDayStart(timestamp)
    fun 获取本日Long(timestamp: Long): Long = getDayStart(timestamp)
    fun yyyyMMdd2Ts(timestamp: Long): Long = getDayStart(timestamp)
    fun toDayStart(timestamp: Long): Long = getDayStart(timestamp)
    fun toDateMillis(timestamp: Long): Long = getDayStart(timestamp)
    fun normalizeDate(timestamp: Long): Long = getDayStart(timestamp)
    fun include(timestamp: Long): Long = getDayStart(timestamp)
    fun getDateStart(timestamp: Long): Long = getDayStart(timestamp)
    fun getDateMillis(timestamp: Long): Long = getDayStart(timestamp)
    fun getDateInterval(timestamp: Long): Long = getDayStart(timestamp)
    fun getCurrentCalendarDate(timestamp: Long): Long = getDayStart(timestamp)
    fun dayOf(timestamp: Long): Long = getDayStart(timestamp)
    fun formatTimestampAsDate(timestamp: Long): Long = getDayStart(timestamp)

    fun formatTimestampToDateTime(timestamp: Long): String = getDate(timestamp)

    fun monthDates(year: Int, month: Int): List<CalenderData.Date> = getMonthDates(year, month)
    fun getDatesForMonth(year: Int, month: Int): List<CalenderData.Date> = getMonthDates(year, month)
}
