/*
 * Provides date and duration helpers built on both java.time LocalDate and the older Calendar API,
 * with formatting patterns, regexes, fallbacks and log tags supplied by StringDecoder.decode.
 * Methods that depend on today read the system clock afresh on each call, and the object keeps no
 * state, so calls can come in any order. parseDateParts produces the year, month and day triple
 * consumed by the approximate-difference methods. extractNumber feeds getWeekdayFromDateString,
 * which delegates to getFirstDayOfWeek. Methods marked RequiresApi O need API 26 or later.
 */
package unnamed

import android.annotation.SuppressLint
import android.os.Build
import android.util.Log
import androidx.annotation.RequiresApi
import com.torrerix.component.data.DateInfoWalk
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.util.Calendar
import kotlin.math.abs

object DateUtils3 {

    /**
     * Adds daysToAdd to today with java.time arithmetic, so month and year rollover are handled
     * and negative values go backwards, e.g. 31 January plus 1 gives 1 February.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    fun getDateAfterDays(daysToAdd: Int): String {
        val today = LocalDate.now() // 获取当前日期
        val date = today.plusDays(daysToAdd.toLong()) // 加上指定天数

        // The formatter is rebuilt on every call, and ofPattern throws IllegalArgumentException if
        // the decoded pattern is not valid.
        val formatter = DateTimeFormatter.ofPattern(StringDecoder.decode("")) // 格式化为字符串

        return date.format(formatter)
    }

    /**
     * Calendar.MONTH is zero-based, hence the plus one; month and day are not zero-padded, so
     * March appears as 3 rather than 03 and the width varies.
     */
    fun getTodayCompact(): String {
        val calendar = Calendar.getInstance() // 获取当前日期实例
        return calendar.get(Calendar.YEAR).toString() +
                "" +
                (calendar.get(Calendar.MONTH) + 1).toString() +
                "" +
                calendar.get(Calendar.DAY_OF_MONTH).toString() +
                ""
    }

    /**
     * 将日期加一定的天数后返回一个新的日期
     *
     * @param time 要加的天数
     * @return 新的日期
     */
    @SuppressLint("NewApi")
    fun addDaysToDate(start: String, time: Int): String {
        // Only DateTimeParseException is caught, so an unparsable start gives the decoded fallback
        // string, while a bad pattern still throws.
        return try {
            val inputFormat = DateTimeFormatter.ofPattern(StringDecoder.decode(""))
            val outputFormat = DateTimeFormatter.ofPattern(StringDecoder.decode(""))

            val startDate = LocalDate.parse(start, inputFormat)
            // plusDays rolls across month ends, e.g. 28 February 2023 plus 1 becomes 1 March 2023.
            val newDate = startDate.plusDays(time.toLong())

            newDate.format(outputFormat)
        } catch (e: DateTimeParseException) {
            StringDecoder.decode("")
        }
    }

    /**
     * 返回该月第一天是星期几
     *
     * @param year 年
     * @param month 月
     * @return 星期 (1: 周一, 7: 周日)
     */
    @RequiresApi(Build.VERSION_CODES.O)
    fun getFirstDayOfWeek(year: Int, month: Int): Int {
        // LocalDate.of throws DateTimeException when month is outside 1 to 12, and the result
        // follows ISO numbering.
        val date = LocalDate.of(year, month, 1)
        return date.dayOfWeek.value.let { if (it == 7) 7 else it } // 1=周一，7=周日
    }

    /**
     * 返回今年某月的天数
     *
     * @param month 月份 (1-12)
     * @return 该月的天数
     */
    fun getDaysInMonth(month: Int): Int {
        // Uses the current year, so February yields 29 in leap years and 28 otherwise.
        val calendar = Calendar.getInstance()
        // Example: on 31 January, setting MONTH to February first would give 31 February, which
        // the lenient Calendar moves into March.
        calendar.set(Calendar.DAY_OF_MONTH, 1) // 避免月份切换时日期溢出到下个月
        calendar.set(Calendar.MONTH, month - 1) // 设置月份
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH) // 返回月的最大天数
    }

    /**
     * Builds the same unpadded year, month and day sequence as getTodayCompact.
     */
    fun getTodayDigits(): String {
        val calendar = Calendar.getInstance() // 获取当前日期实例
        return calendar.get(Calendar.YEAR).toString() +
                "" +
                (calendar.get(Calendar.MONTH) + 1).toString() +
                "" +
                calendar.get(Calendar.DAY_OF_MONTH).toString() +
                ""
    }

    /**
     * 获取两个日期之间的大致天数
     *
     * @param start 开始日期
     * @param end 结束日期
     * @return 两个日期之间的大致天数
     */
    fun getApproxDaysBetween(start: String, end: String): Int {
        // 解析结束日期
        val (endYear, endMonth, endDay) = parseDateParts(end)

        // 解析开始日期
        val (startYear, startMonth, startDay) = parseDateParts(start)

        // 计算年、月、日的差值
        val yearDifference = startYear - endYear
        // Differences are start minus end per component; destructuring throws if parseDateParts
        // returns fewer than three parts. Example: parts (2024,3,1) and (2024,1,31) give 0*365 +
        // 2*30 + (1-31) = 30, and abs makes the order of arguments irrelevant.
        val monthDifference = startMonth - endMonth
        val dayDifference = startDay - endDay

        // 调试日志
        Log.d(StringDecoder.decode(""),
                StringDecoder.decode("") + yearDifference + "  " + monthDifference + "  " + dayDifference)

        // 计算大致天数
        val totalDays = yearDifference * 365 + monthDifference * 30 + dayDifference

        // 返回计算出的大致天数的绝对值
        return abs(totalDays)
    }

    /**
     * 获取字符串中给出的月份（今年）的第一天是星期几
     *
     * @param input 含月份数字的字符串
     * @return 星期几 (1: 周一, 7: 周日)
     */
    @RequiresApi(Build.VERSION_CODES.O)
    fun getWeekdayFromDateString(input: String): Int {
        // The first number captured by extractNumber is taken as a month of the current year.
        val today = LocalDate.now() // 获取当前日期

        // 提取数字
        val number = extractNumber(input)

        // 获取今年的年份和输入的月份
        val year = today.year
        // Throws NullPointerException when the input has no match, and a value outside 1 to 12
        // makes getFirstDayOfWeek throw.
        val month = number!! // 使用输入的月份

        // 获取该月第一天的星期几
        val firstDayOfWeek = getFirstDayOfWeek(year, month)
        return if (firstDayOfWeek == 7) 7 else firstDayOfWeek // 1=周一，7=周日
    }

    /**
     * 获取日历信息
     *
     * @return 日期信息对象
     */
    @RequiresApi(Build.VERSION_CODES.O)
    fun getCalendarInfo(): DateInfoWalk {
        // 当前日期
        val today = LocalDate.now()

        // 提取信息
        val day = today.dayOfMonth // 当前日期的日（几号）
        // lengthOfMonth accounts for leap years, giving 29 for February 2024.
        val daysInMonth = today.lengthOfMonth() // 当前月的总天数

        // 获取最近五个月（含本月）的月份
        val previousMonths = mutableListOf<Int>()
        // Counting down from 4 puts the oldest month first; in February 2024 the list is 10, 11,
        // 12, 1, 2, because only monthValue is kept and the year is dropped.
        for (i in 4 downTo 0) {
            val monthValue = today.minusMonths(i.toLong()).monthValue // 获取当前日期提前i个月的月份
            previousMonths.add(monthValue)
        }

        // 获取本月的第一天
        val firstDayOfMonth = today.withDayOfMonth(1)

        // 将当前日期格式化为字符串
        val formatter = DateTimeFormatter.ofPattern(StringDecoder.decode(""))
        // The date string uses the decoded pattern, while day, length and weekday are passed as
        // numbers.
        val formattedDate = today.format(formatter)

        // 本月第一天的星期
        val weekday = firstDayOfMonth.dayOfWeek.value // 1 = Monday, 7 = Sunday

        // 返回 DateInfoWalk 对象
        return DateInfoWalk(
                formattedDate, // 当前日期的字符串
                day, // 当前日期的日
                daysInMonth, // 当月的总天数
                previousMonths, // 最近五个月的月份
                weekday) // 本月第一天的星期
    }

    /**
     * Produces unpadded year, month and day separated by dots, e.g. 2024.3.5.
     */
    fun getTodayDotted(): String {
        val calendar = Calendar.getInstance() // 获取当前日期实例
        return calendar.get(Calendar.YEAR).toString() +
                "." +
                (calendar.get(Calendar.MONTH) + 1).toString() +
                "." +
                calendar.get(Calendar.DAY_OF_MONTH).toString()
    }

    /**
     * Prints to standard output: 3661 seconds splits into 1 hour, 1 minute and 1 second.
     */
    fun printExampleDuration() {
        val seconds = 3661 // 1小时1分钟1秒
        val formatted = formatHmsFromSeconds(seconds)
        println(formatted)
    }

    /**
     * 提取字符串中的数字
     *
     * @param input 输入字符串
     * @return 提取的数字，如果没有匹配则返回 null
     */
    fun extractNumber(input: String): Int? {
        // 使用正则表达式匹配
        val regex = Regex(StringDecoder.decode(""))

        // 查找第一个匹配项
        val matchResult = regex.find(input)

        // 返回第一个分组转换成的数字
        return matchResult?.groups?.get(1)?.value?.toInt()
    }

    /**
     * 解析日期字符串，返回年、月、日的数组
     *
     * @param date 日期字符串
     * @return 包含年、月、日的列表
     */
    fun parseDateParts(date: String?): List<Int> {
        // 如果日期为空，返回空列表
        if (date == null) return emptyList()

        // 分割日期字符串
        val dateParts = date.split(*charArrayOf())

        // 将字符串转换为整数并返回
        return dateParts.map { it.toInt() }
    }

    /**
     * 从日期字符串中提取年份与今天年份的差值
     *
     * @param date 日期字符串
     * @return 年份差值
     */
    fun getYearDifference(date: String?): Int {
        // 如果日期为空，返回 0
        if (date == null) return 0

        // 获取当前日期的日历信息
        val calendar = Calendar.getInstance()
        // Returns the parsed year minus the current year, so a date in 2026 seen in 2024 gives 2;
        // a null date returns 0 before this point.
        val todayYear = calendar.get(Calendar.YEAR)
        val todayMonth = calendar.get(Calendar.MONTH) + 1 // 月份从0开始
        val todayDay = calendar.get(Calendar.DAY_OF_MONTH)

        // 解析日期字符串
        val (dateYear, dateMonth, dateDay) = parseDateParts(date)

        // 计算年份差值
        val yearDifference = dateYear - todayYear
        // The month and day differences only feed the debug log and do not affect the result.
        val monthDifference = dateMonth - todayMonth
        val dayDifference = dateDay - todayDay

        // 调试日志
        Log.d(StringDecoder.decode(""),
                StringDecoder.decode("") + yearDifference + "  " + monthDifference + "  " + dayDifference)

        // 返回年份差值
        return yearDifference.toInt()
    }

    /**
     * 将毫秒转换为时间格式（分钟:秒）
     *
     * @param milliseconds 毫秒数
     * @return 格式化的时间字符串
     */
    fun formatMinutesSeconds(milliseconds: Long): String {
        // Integer division drops leftover milliseconds, e.g. 125999 ms becomes 125 s, that is 2
        // minutes 5 seconds.
        val totalSeconds = (milliseconds / 1000).toInt() // 将毫秒转换为秒
        // Minutes are not capped at 60, so 3725000 ms gives 62 minutes 5 seconds.
        val minutes = totalSeconds / 60 // 计算分钟数
        val seconds = totalSeconds % 60 // 计算秒数

        // 返回格式化的时间字符串
        return String.format(StringDecoder.decode(""), minutes, seconds)
    }

    /**
     * 将秒数转换为时间格式（时:分:秒）
     *
     * @param seconds 秒数
     * @return 格式化的时间字符串
     */
    fun formatHmsFromSeconds(seconds: Int): String {
        // For 3661: hours 1, remainder 61 gives minutes 1, secs 1; negative input gives negative
        // parts because Kotlin division truncates toward zero.
        val hours = seconds / 3600 // 计算小时数
        val minutes = (seconds % 3600) / 60 // 计算分钟数
        val secs = seconds % 60 // 计算秒数

        // 返回格式化的时间字符串
        return String.format(StringDecoder.decode(""), hours, minutes, secs)
    }

    /**
     * 将时间戳格式化为日期字符串
     *
     * @param timestamp 时间戳
     * @return 格式化的日期字符串
     */
    fun formatTimestampAsDate(timestamp: Long): String {
        // The timestamp is read as epoch milliseconds in the default time zone, so the same value
        // can map to different days on devices in other zones.
        val calendar = Calendar.getInstance() // 获取当前时间
        calendar.timeInMillis = timestamp // 设置毫秒时间戳

        // 获取年、月、日
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH) + 1 // 月份从0开始
        val day = calendar.get(Calendar.DAY_OF_MONTH) // 获取日

        // 返回格式化的日期字符串
        return String.format(StringDecoder.decode(""), year, month, day)
    }

    /**
     * 获取与当前日期相差的大致天数
     *
     * @param date 日期字符串
     * @return 相差的大致天数
     */
    fun getApproxDaysUntil(date: String?): Int {
        // 如果日期为空，返回0
        if (date == null) return 0

        // 获取当前日期的日历信息
        val calendar = Calendar.getInstance()
        // Signed counterpart of getApproxDaysBetween measured from today, positive for future
        // dates. Example: today 2024-05-10 and date (2024,6,1) give 0 + 30 + (1-10) = 21, while
        // the exact gap is 22.
        val todayYear = calendar.get(Calendar.YEAR)
        val todayMonth = calendar.get(Calendar.MONTH) + 1 // 月份从0开始
        val todayDay = calendar.get(Calendar.DAY_OF_MONTH)

        // 解析日期字符串
        val (year, month, day) = parseDateParts(date)

        // 计算年、月、日的差值
        val yearDifference = year - todayYear
        // Each difference is the date's component minus today's, so dates later in the month or
        // year count positive.
        val monthDifference = month - todayMonth
        val dayDifference = day - todayDay

        // 调试日志
        Log.d(StringDecoder.decode(""),
                StringDecoder.decode("") + yearDifference + "  " + monthDifference + "  " + dayDifference)

        // 计算总天数
        val totalDays = yearDifference * 365 + monthDifference * 30 + dayDifference

        // 返回相差的大致天数
        return totalDays
    }
}
