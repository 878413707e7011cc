/*
 * Computes day boundaries and same-day checks for epoch-millisecond timestamps with Calendar in
 * the default time zone.
 */
package unnamed

import java.util.Calendar

fun dayRange(timestamp: Long): Pair<Long, Long> {
    val cal = Calendar.getInstance()
    cal.timeInMillis = timestamp

    cal.set(Calendar.HOUR_OF_DAY, 0)
    cal.set(Calendar.MINUTE, 0)
    cal.set(Calendar.SECOND, 0)
    cal.set(Calendar.MILLISECOND, 0)
    val start = cal.timeInMillis

    // Adding one calendar day and then subtracting 1 ms gives the day's last millisecond, e.g.
    // start + 86,399,999 on a 24-hour day, and still lands right on 23- or 25-hour daylight-saving
    // days.
    cal.add(Calendar.DAY_OF_MONTH, 1)
    cal.add(Calendar.MILLISECOND, -1)
    val end = cal.timeInMillis

    return start to end

}


/**
 * 判断两个时间戳是否为同一天
 */
fun Long.isSameDayOf(other: Long): Boolean {
    val cal1 = Calendar.getInstance().apply { timeInMillis = this@isSameDayOf }
    val cal2 = Calendar.getInstance().apply { timeInMillis = other }

    return cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) &&
            cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR)
}


/**
 * Same year and day-of-year test as isSameDayOf, with both timestamps passed as arguments.
 */
fun isSameDay(time1: Long, time2: Long): Boolean {
    val cal1 = Calendar.getInstance().apply { timeInMillis = time1 }
    val cal2 = Calendar.getInstance().apply { timeInMillis = time2 }

    return cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) &&
            cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR)
}
