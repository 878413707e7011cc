// Stand-in for com.branevan.game.utils.util.DateTimeUtil of the maker's SDK (not available): date formatting.
package com.branevan.game.utils.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateTimeUtil {

    enum class FormatTimeType(val pattern: String) {
        yyyyMMdd_zh("yyyy年MM月dd日")
    }

    fun formatTime(time: Long, type: FormatTimeType): String =
        SimpleDateFormat(type.pattern, Locale.CHINA).format(Date(time))

    /** whether the time falls on today's date */
    fun isToday(time: Long): Boolean {
        val day = SimpleDateFormat("yyyyMMdd", Locale.CHINA)
        return day.format(Date(time)) == day.format(Date())
    }
}
