/*
 * Computes local-time start and end timestamps of the month or week containing a timestamp. Each
 * end is the next period's start minus one millisecond.
 */
package com.torrerix.component.util

import java.util.Calendar

/**
 * 所在月 / 所在周的起止时间戳：起为首日零点，止为末日 23:59:59.999；
 * 周从 firstDayOfWeek（Calendar.SUNDAY = 1 …）起算
 */
object TimeUtil {

    fun getTheMonthStart(millis: Long): Long = dayStart(millis).apply { set(Calendar.DAY_OF_MONTH, 1) }.timeInMillis

    fun getTheMonthEnd(millis: Long): Long =
        dayStart(millis).apply { set(Calendar.DAY_OF_MONTH, 1); add(Calendar.MONTH, 1) }.timeInMillis - 1

    fun getTheWeekStart(millis: Long, firstDayOfWeek: Int): Long = dayStart(millis).apply {
        // Counts the days back to the week start. A Wednesday (4) with Monday (2) first gives 2. A
        // Sunday (1) gives (1-2+7)%7 = 6, where the +7 keeps the remainder non-negative.
        add(Calendar.DAY_OF_MONTH, -((get(Calendar.DAY_OF_WEEK) - firstDayOfWeek + 7) % 7))
    }.timeInMillis

    fun getTheWeekEnd(millis: Long, firstDayOfWeek: Int): Long =
        dayStart(getTheWeekStart(millis, firstDayOfWeek)).apply { add(Calendar.DAY_OF_MONTH, 7) }.timeInMillis - 1

    private fun dayStart(millis: Long) = Calendar.getInstance().apply {
        timeInMillis = millis
        set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
    }
}
