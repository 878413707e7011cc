/*
 * Converts between epoch-millisecond timestamps, date and time strings, and counts of days,
 * minutes and seconds, mostly for display. Many methods share one Calendar. formatClock,
 * formatHourMinute, splitDate, daysInMonth, setCalendarTime, daysBetweenDates and
 * daysBetweenMonthDays move it to a new time. currentHourMinute, currentMonthDay,
 * currentYearMonthDay and currentWeekdayName only read it, so they report whatever time was last
 * set there, or the object's creation time if nothing has set it. Each formatter builds a new
 * SimpleDateFormat per call from a decoded pattern.
 */
package unnamed

import android.annotation.SuppressLint

import com.torrerix.component.data.TimeInfo
import com.torrerix.component.data.TimeInfoDouble

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object TimeUtils {
    /** callers reach this object as TimeUtils.instance */
    val instance: TimeUtils get() = this

    /**
     * Candidate patterns for parseDateToMillis, tried in list order, so an earlier pattern wins
     * when several would accept the same text.
     */
    private val datePatterns = listOf(
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode(""),
    )
    /**
     * Keyed by the single decimal digits 0 to 9, as produced by convertNumberToDigitNames from
     * each character of a number.
     */
    private val digitNames = mapOf(
        0 to StringDecoder.decode(""), 1 to StringDecoder.decode(""), 2 to StringDecoder.decode(""),
        3 to StringDecoder.decode(""), 4 to StringDecoder.decode(""), 5 to StringDecoder.decode(""),
        6 to StringDecoder.decode(""), 7 to StringDecoder.decode(""), 8 to StringDecoder.decode(""), 9 to StringDecoder.decode("")
    )
    /**
     * Keyed 1 to 7 to match Calendar.DAY_OF_WEEK values, where SUNDAY is 1, so currentWeekdayName
     * can index it directly.
     */
    private val weekdayNames = mapOf(
        1 to StringDecoder.decode(""), 2 to StringDecoder.decode(""), 3 to StringDecoder.decode(""),
        4 to StringDecoder.decode(""), 5 to StringDecoder.decode(""), 6 to StringDecoder.decode(""), 7 to StringDecoder.decode("")
    )

    /**
     * Created once, when the object is initialised. Because several methods move it and several
     * others read it, the result of a read depends on which setter ran last.
     */
    private val calendar: Calendar = Calendar.getInstance()

    /**
     * 格式化输出时分秒
     * @param timestamp 时间戳
     * @return 格式化输出时分秒
     */
    @SuppressLint("DefaultLocale")
    fun formatClock(timestamp: Long): String {
        // Moves the shared calendar, so later currentHourMinute or currentYearMonthDay calls
        // report this timestamp.
        calendar.timeInMillis = timestamp
        return String.format(
            StringDecoder.decode(""),
            calendar.get(Calendar.HOUR_OF_DAY),
            calendar.get(Calendar.MINUTE),
            calendar.get(Calendar.SECOND)
        )
    }

    /**
     * 计算距目标时间剩余的时、分、秒
     */
    @Throws(ParseException::class)
    fun toRemainingParts(targetTimeStr: String): MutableList<Long> {
        val sdf = SimpleDateFormat(StringDecoder.decode(""), Locale.getDefault())
        val targetDate = sdf.parse(targetTimeStr)
        val currentDateTime = Date()
        // Integer division truncates toward zero, so a target already in the past gives zero or
        // negative parts. For example, 3725 seconds ahead gives hours 1, minutes 2, seconds 5.
        val differenceInSeconds = (targetDate.time - currentDateTime.time) / 1000
        val hours = differenceInSeconds / (60 * 60)
        val minutes = (differenceInSeconds % (60 * 60)) / 60
        val seconds = differenceInSeconds % 60
        return mutableListOf(hours, minutes, seconds)
    }

    fun formatTimestamp(timestamp: Long): String {
        val date = Date(timestamp)
        val sdf = SimpleDateFormat(StringDecoder.decode(""))
        return sdf.format(date)
    }

    /**
     * 在两个给定日期之间的天数
     * @param startYear 起始年份
     * @param startMonth 起始月份
     * @param startDay 起始日期
     * @param endYear 结束年份
     * @param endMonth 结束月份
     * @param endDay 结束日期
     * @return 在两个给定日期之间的天数
     */
    fun daysBetweenDates(
        startYear: Int,
        startMonth: Int,
        startDay: Int,
        endYear: Int,
        endMonth: Int,
        endDay: Int
    ): Int {
        val c = calendar
        // The Kotlin indexed set calls set(year, month, day, hour, minute, second), so months are
        // zero-based as Calendar expects. Milliseconds are left untouched but are equal for both
        // dates and cancel out.
        c[startYear, startMonth, startDay, 0, 0] = 0
        val beforeTime = c.timeInMillis
        c.set(endYear, endMonth, endDay, 0, 0, 0)
        // Rounding absorbs a daylight-saving shift: a 23-hour gap gives 0.958, which rounds to 1
        // day.
        return Math.round((c.timeInMillis - beforeTime) / (24 * 3600 * 1000.0)).toInt()
    }

    @SuppressLint("DefaultLocale")
    fun formatMinutesSeconds(missTime: Long): String {
        // Truncates leftover milliseconds and does not cap minutes at 60. For example, 125999 ms
        // gives 2 minutes and 5 seconds, and 3600000 ms gives 60 minutes.
        val totalSec = missTime / 1000
        val minute = totalSec / 60
        val sec = totalSec % 60
        return String.format(StringDecoder.decode(""), minute, sec)
    }

    fun formatWithPattern(timestamp: Long, pattern: String): String {
        val date = Date(timestamp)
        // Uses the default locale and time zone. An invalid pattern makes the SimpleDateFormat
        // constructor throw IllegalArgumentException.
        val sdf = SimpleDateFormat(pattern)
        return sdf.format(date)
    }

    /**
     * 将总秒数格式化为分和秒
     */
    @SuppressLint("DefaultLocale")
    fun formatSecondsAsMinutes(totalSeconds: Int): String {
        // For example, 125 gives m 2 and s 5. A negative total gives negative parts.
        val m = totalSeconds / 60
        val s = totalSeconds % 60
        return String.format(StringDecoder.decode(""), m, s)
    }

    fun formatDate(timestamp: Long): String {
        val date = Date(timestamp)
        val format = SimpleDateFormat(StringDecoder.decode(""))
        return format.format(date)
    }

    @SuppressLint("DefaultLocale")
    fun formatSecondsAsHourMinute(totalSeconds: Int): String {
        // Seconds are dropped. For example, 3725 gives h 1 and m 2.
        val h = totalSeconds / 3600
        val m = (totalSeconds % 3600) / 60
        return String.format(StringDecoder.decode(""), h, m)
    }

    /**
     * 获取共享日历中的小时和分钟
     */
    fun currentHourMinute(): Pair<Int, Int> {
        // Only reads the shared calendar, so it returns the last time stored there, not
        // necessarily now.
        calendar.run {
            return Pair(get(Calendar.HOUR_OF_DAY), get(Calendar.MINUTE))
        }
    }

    /**
     * 将字符串形式的日期转换为时间戳。
     *
     * 该函数尝试使用多种预定义的日期格式解析传入的日期字符串。
     * 如果所有格式都不匹配，则返回 0。
     *
     * @param ymd 日期字符串
     *
     * @return 返回日期对应的时间戳（毫秒），如果日期解析失败则返回 0
     */
    fun parseDateToMillis(ymd: String): Long {
        for (pattern in datePatterns) {
            try {
                val format = SimpleDateFormat(pattern, Locale.getDefault())
                // Non-lenient parsing rejects out-of-range fields instead of rolling them over, so
                // an invalid date falls through to the next pattern.
                format.isLenient = false
                val date: java.util.Date? = format.parse(ymd)
                // The first pattern that parses wins. Any exception, including a null result,
                // moves on to the next pattern, and 0 is returned only when all patterns fail.
                return date!!.time
            } catch (e: Exception) {

            }
        }
        return 0
    }


    /**
     * 格式化输出时分
     * @param timestamp 时间戳
     * @return 格式化输出时分
     */
    @SuppressLint("DefaultLocale")
    fun formatHourMinute(timestamp: Long): String {
        // Writes the timestamp into the shared calendar before reading the hour and minute,
        // leaving it at that time for later readers.
        calendar.run {
            timeInMillis = timestamp
            return String.format(
                StringDecoder.decode(""),
                get(Calendar.HOUR_OF_DAY),
                get(Calendar.MINUTE),
            )
        }
    }


    /**
     * 获取共享日历中的月份和日期
     */
    fun currentMonthDay(): Pair<Int, Int> {
        val now = calendar
        // Calendar.MONTH is zero-based, so 1 is added to give months 1 to 12.
        return Pair(now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH))
    }

    /**
     * 解析时间字符串
     * 返回 hour、minute、second
     * @param time 时间字符串
     * @return TimeInfo
     */
    fun parseTimeInfo(time: String): TimeInfo {
        // The input needs at least two parts, or indexing throws. Leading zeros are stripped, and
        // a part that becomes blank takes the decoded fallback before toInt. A third part, when
        // present, fills second, which otherwise stays 0.
        val timeSplit = time.split(StringDecoder.decode(""))
        val timeInfo = TimeInfo(0, 0, 0)
        val timeHour = timeSplit[0].trimStart('0').ifBlank { StringDecoder.decode("") }
        val timeMinute = timeSplit[1].trimStart('0').ifBlank { StringDecoder.decode("") }
        if (timeSplit.size >= 3) {
            val timeSecond =
                timeSplit[2].trimStart('0').ifBlank { StringDecoder.decode("") }
            timeInfo.second = timeSecond.toInt()
        }
        timeInfo.hour = timeHour.toInt()
        timeInfo.minute = timeMinute.toInt()
        return timeInfo
    }

    fun currentWeekdayName(): String? {
        val today = calendar
        // Returns null only if DAY_OF_WEEK falls outside the map's keys.
        return weekdayNames[today.get(Calendar.DAY_OF_WEEK)]
    }

    fun formatDateText(timestamp: Long): String {
        val date = Date(timestamp)
        val format = SimpleDateFormat(StringDecoder.decode(""))
        return format.format(date)
    }

    fun currentYearMonthDay(): Triple<Int, Int, Int> {
        val calendar = calendar
        return Triple(
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH) + 1,
            calendar.get(Calendar.DAY_OF_MONTH)
        )
    }

    fun formatDateString(timestamp: Long): String {
        val date = Date(timestamp)
        val format = SimpleDateFormat(StringDecoder.decode(""))
        return format.format(date)
    }

    fun formatWithDefaultLocale(times: Long): String {
        val date = Date(times)
        val sdf = SimpleDateFormat(StringDecoder.decode(""), Locale.getDefault())
        return sdf.format(date)
    }

    fun minutesBetweenTimes(startTime: String, endTime: String): Int {
        // Seconds are ignored. For example, hour 9 minute 30 to hour 11 minute 15 gives 105. An
        // end earlier than the start gives a negative count, with no wrap past midnight.
        val startInfo = parseTimeInfo(startTime)
        val endInfo = parseTimeInfo(endTime)

        val durationInMinutes = (endInfo.hour - startInfo.hour) * 60 + (endInfo.minute - startInfo.minute)
        return durationInMinutes
    }

    @SuppressLint("DefaultLocale")
    fun splitDate(timestamp: Long): Triple<Int, Int, Int> {
        calendar.run {
            // Leaves the shared calendar at this timestamp. 1 is added to MONTH so months run 1 to
            // 12.
            timeInMillis = timestamp
            return Triple(
                get(Calendar.YEAR),
                get(Calendar.MONTH) + 1,
                get(Calendar.DAY_OF_MONTH)
            )
        }
    }

    fun durationParts(startTime: Long, endTime: Long): TimeInfoDouble {
        val difference = endTime - startTime
        // Each field is the whole duration in its own unit, not a remainder. For example, 5400000
        // ms gives 1.5 hours, 90 minutes and 5400 seconds.
        val totalSeconds = difference / 1000.0
        val totalMinutes = totalSeconds / 60.0
        val hours = totalMinutes / 60.0
        return TimeInfoDouble(hours, totalMinutes, totalSeconds)
    }

    fun getCalendar(): Calendar {
        // Returns the shared instance itself, so changes a caller makes to it affect every method
        // that reads it.
        return calendar
    }


    fun convertNumberToDigitNames(number: Int): String {
        // Maps each decimal character to its name. A leading minus sign cannot be parsed as a
        // digit, so toInt throws NumberFormatException for negative numbers.
        return number.toString().map { digitNames[it.toString().toInt()] ?: "" }.joinToString("")
    }

    fun daysBetweenStamps(startStamp: Long, endStamp: Long): Int {
        // Uses fresh calendars, leaving the shared one untouched.
        val c1 = Calendar.getInstance()
        val c2 = Calendar.getInstance()
        c1.timeInMillis = startStamp
        c2.timeInMillis = endStamp
        // Truncating both times to local midnight counts calendar-day boundaries. For example,
        // 23:59 and 00:01 the next day give 1.
        c1[Calendar.HOUR_OF_DAY] = 0
        c1[Calendar.MINUTE] = 0
        c1[Calendar.SECOND] = 0
        c1[Calendar.MILLISECOND] = 0
        c2[Calendar.HOUR_OF_DAY] = 0
        c2[Calendar.MINUTE] = 0
        c2[Calendar.SECOND] = 0
        c2[Calendar.MILLISECOND] = 0

        val time1 = c1.timeInMillis
        val time2 = c2.timeInMillis
        return Math.round((time2 - time1) / (1000.0 * 3600 * 24)).toInt()
    }

    /**
     * 秒转时分秒
     */
    @SuppressLint("DefaultLocale")
    fun formatSecondsAsHms(totalSeconds: Int): String {
        // For example, 3725 gives h 1, m 2 and s 5.
        val h = totalSeconds / 3600
        val m = (totalSeconds % 3600) / 60
        val s = totalSeconds % 60
        return String.format(StringDecoder.decode(""), h, m, s)
    }

    /**
     * 秒转分钟
     */
    fun secondsToMinutes(totalSeconds: Int): Int {
        // Truncates, so 119 gives 1.
        return totalSeconds / 60
    }

    /**
     * 获取这个时间戳所在月份的天数
     * @param stampsTime 时间戳
     * @return 一个月中的天数
     */
    fun daysInMonth(stampsTime: Long): Int {
        val calendar = calendar
        calendar.timeInMillis = stampsTime
        // Setting the day to 1 and then rolling back by one wraps within the same month to its
        // last day without changing the month. For example, February 2024 gives 29. The shared
        // calendar is left on that last day.
        calendar.set(Calendar.DATE, 1)
        calendar.roll(Calendar.DATE, -1)
        val day = calendar[Calendar.DATE]
        return day
    }

    fun setCalendarTime(timeMillis: Long) {
        // Only moves the shared calendar, for later reads by the current* methods.
        calendar.timeInMillis = timeMillis
    }

    fun weekdayNameOf(timestamp: Long): String {
        // Uses its own calendar, so the shared one is unaffected.
        val c = Calendar.getInstance()
        c.timeInMillis = timestamp
        return when (c.get(Calendar.DAY_OF_WEEK)) {
            Calendar.SUNDAY -> StringDecoder.decode("")
            Calendar.MONDAY -> StringDecoder.decode("")
            Calendar.TUESDAY -> StringDecoder.decode("")
            Calendar.WEDNESDAY -> StringDecoder.decode("")
            Calendar.THURSDAY -> StringDecoder.decode("")
            Calendar.FRIDAY -> StringDecoder.decode("")
            Calendar.SATURDAY -> StringDecoder.decode("")
            else -> ""
        }
    }



    fun daysBetweenMonthDays(
        startMonth: Int,
        startDay: Int,
        endMonth: Int,
        endDay: Int
    ): Int {
        val c = calendar
        // The year comes from the shared calendar's current state, and both dates use it, so the
        // span never crosses a year boundary. Months are zero-based. set(year, month, day) keeps
        // the time-of-day fields, so both points share one time and the difference is whole days,
        // rounded for daylight-saving shifts.
        val year = c.get(Calendar.YEAR)
        c.set(year, startMonth, startDay)
        val beforeTime = c.timeInMillis
        c.set(c.get(Calendar.YEAR), endMonth, endDay)
        return Math.round((c.timeInMillis - beforeTime) / (24 * 3600 * 1000.0)).toInt()
    }

    fun formatDateLong(timestamp: Long): String {
        val date = Date(timestamp)
        val format = SimpleDateFormat(StringDecoder.decode(""))
        return format.format(date)
    }

    fun formatTimestampText(timestamp: Long): String {
        val date = Date(timestamp)
        val format = SimpleDateFormat(StringDecoder.decode(""))
        return format.format(date)
    }

    /** 年-月-日 时:分:秒 */
    fun formatDateTimeSeconds(timestamp: Long): String = formatWithPattern(timestamp, "yyyy-MM-dd HH:mm:ss")

    /** 年月日 */
    fun formatYearMonthDay(timestamp: Long): String = formatWithPattern(timestamp, "yyyy年MM月dd日")
}
