/*
 * Holds the UI state for a to-do screen and reads and writes to-dos through the DAO. The screen
 * state is a set of LiveData fields: the month shown, its date grid, the week row, the selected
 * day, a time range and flags. Week and month moves work on the date grid split into rows of 7, so
 * the grid passed to setCalendarDates decides which week rows exist. Database writes run through
 * the base class launch. observeTodos replaces the observed query each time it is called.
 */
package com.torrerix.education.viewmodel

import android.annotation.SuppressLint
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.torrerix.component.data.CalenderData
import com.torrerix.component.util.CalendarUtil
import com.torrerix.education.data.ExtraTodoEntity
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import unnamed.ExtraTodoDao
import unnamed.StringDecoder
import unnamed.isSameDayOf

/**
 * 代办
 */
class ExtraTodoViewModel(private val dao: ExtraTodoDao) : BaseViewModel() {

    /**
     * Takes an hour part and an optional minute part, split at most once, and returns the offset
     * from midnight; e.g. hour 9 and minute 30 give 9*3600000 + 30*60000 = 34200000. A missing or
     * non-numeric minute counts as 0, and a missing hour throws.
     */
    fun parseTimeToMillis(timeStr: String): Long {
        val parts = timeStr.split(StringDecoder.decode(""), limit = 2)
        val hour = parts.getOrNull(0)?.toIntOrNull() ?: throw IllegalArgumentException(StringDecoder.decode(""))
        val minute = parts.getOrNull(1)?.toIntOrNull() ?: 0

        require(hour in 0..23) { StringDecoder.decode("") }
        require(minute in 0..59) { StringDecoder.decode("") }

        return hour * 60 * 60 * 1000L + minute * 60 * 1000L
    }


    //region 变量和封装
    private val calendar = Calendar.getInstance()

    private val currentYear = calendar.get(Calendar.YEAR)
    /**
     * Calendar.MONTH counts from 0, so 1 is added to match the 1..12 months used by YearMonth.
     */
    private val currentMonth = calendar.get(Calendar.MONTH) + 1

    private val pageIndex = MutableLiveData(0)
    val pageIndexData: LiveData<Int> = pageIndex

    private val selectedDateMillis = MutableLiveData(0L)
    val selectedDateMillisData: LiveData<Long> = selectedDateMillis

    private val yearMonth = MutableLiveData(YearMonth(currentYear, currentMonth))
    val yearMonthData: LiveData<YearMonth> = yearMonth

    /**
     * The grid starts on the current month; later grids come only through setCalendarDates.
     */
    private val calendarDates = MutableLiveData(CalendarUtil.getMonthDates(currentYear, currentMonth))
    val calendarDatesData: LiveData<List<CalenderData.Date>> = calendarDates

    private val weekIndex = MutableLiveData(0)
    val weekIndexData: LiveData<Int> = weekIndex

    private val viewMode = MutableLiveData(0)
    val viewModeData: LiveData<Int> = viewMode

    private val nowMillis = MutableLiveData(System.currentTimeMillis())
    val nowMillisData: LiveData<Long> = nowMillis

    // 时间区间
    private val rangeStartMillis = MutableLiveData(
        parseTimeToMillis(StringDecoder.decode(""))
    )
    /**
     * Both range defaults are parsed while the object is built, so a string that parseTimeToMillis
     * rejects would make construction throw.
     */
    val rangeStartMillisData: LiveData<Long> = rangeStartMillis
    private val rangeEndMillis = MutableLiveData(
        parseTimeToMillis(StringDecoder.decode(""))
    )
    val rangeEndMillisData: LiveData<Long> = rangeEndMillis

    // 全天
    private val allDay = MutableLiveData(false)
    val allDayData: LiveData<Boolean> = allDay

    private val description = MutableLiveData("")
    val descriptionData: LiveData<String> = description

    // 周/日视图顶部的日期区间文字
    private val rangeLabel = MutableLiveData("")
    val rangeLabelData: LiveData<String> = rangeLabel

    // 当前周（月历第 weekIndex 行）的 7 天
    val currentWeekDates: LiveData<List<CalenderData.Date>>
        get() = MutableLiveData((calendarDates.value ?: emptyList()).chunked(7).getOrElse(weekIndex.value ?: 0) { emptyList() })
    //endregion


    // region 其他函数
    fun selectDate(millis: Long) {
        selectedDateMillis.value = millis

        val dateList = calendarDates.value ?: emptyList()
        // The row is the list position divided by 7; e.g. position 15 gives row 2. If the day is
        // not in the list, indexOfFirst returns -1, and -1 / 7 truncates to 0, so the first row is
        // chosen.
        val selectedDateInList = dateList.indexOfFirst { it.date.isSameDayOf(millis) }

        val weekIndex = selectedDateInList / 7
        setWeekIndex(weekIndex)
    }

    fun setRangeStart(millis: Long) {
        rangeStartMillis.value = millis
    }

    fun setRangeEnd(millis: Long) {
        rangeEndMillis.value = millis
    }

    fun  nextWeek() {
        val calendarDates = calendarDates.value ?: emptyList()
        val calendarDatesByWeek = calendarDates.chunked(7)

        val currentIndex = weekIndex.value ?: 0

        println(StringDecoder.decode("") + currentIndex)
        val index = currentIndex + 1
        // getOrNull yields null past the last row, and that moves to the next month and its first
        // row.
        val nextWeek = calendarDatesByWeek.getOrNull(index)

        if (nextWeek == null) {
            nextMonth()
            weekIndex.value = 0
        } else {
            weekIndex.value = index
        }
    }

    fun previousWeek() {
        val calendarDates = calendarDates.value ?: emptyList()
        val calendarDatesByWeek = calendarDates.chunked(7)

        val currentIndex = weekIndex.value ?: 0

        println(StringDecoder.decode("") + currentIndex)
        val index = currentIndex - 1
        val previousWeek = calendarDatesByWeek.getOrNull(index)

        if (previousWeek == null) {
            previousMonth()
            // After a move back, the last row of the grid held now is chosen; an empty grid gives
            // 0 rows, so the index becomes -1.
            weekIndex.value = (this.calendarDates.value ?: emptyList()).chunked(7).size - 1
        } else {
            weekIndex.value = index
        }
    }

    fun setAllDay(allDay: Boolean) {
        this.allDay.value = allDay
    }

    @SuppressLint("DefaultLocale")
    fun formatDuration(relativeMillis: Long): String {
        // Accepts only offsets within one day, from 0 up to but not including 86400000. For
        // example, 34200000 is 570 minutes, which gives 9 hours and 30 minutes for the format.
        require(relativeMillis in 0L..<(24 * 60 * 60 * 1000L)) { StringDecoder.decode("") }
        val totalMinutes = relativeMillis / 60000  // 有多少分钟
        val hours = (totalMinutes / 60).toInt()
        val minutes = (totalMinutes % 60).toInt()
        return String.format(StringDecoder.decode(""), hours, minutes)
    }

    fun setNowMillis(millis: Long) {
        val dayRange = dayRange(millis)
        val startMillis = dayRange.first

        // Only the local midnight that starts the given day is stored, not the exact instant.
        nowMillis.value = startMillis
    }

    fun setViewMode(mode: Int) {
        this.viewMode.value = mode
    }

    fun nextMonth() {
        // Only the month value changes here; the row lookup below searches the grid still held in
        // calendarDates.
        yearMonth.value = yearMonth.value?.nextMonth()

        val dateList = calendarDates.value ?: emptyList()
        // 从 dateList 中取出 选中的日期
        val selectedDateMillis = selectedDateMillis.value ?: 0L
        val selectedDateInList = dateList.indexOfFirst { it.date.isSameDayOf(selectedDateMillis) }

        // Falls back to row 0 when the selected day is not in the grid.
        val weekIndex = if (selectedDateInList >= 0) selectedDateInList / 7 else 0
        setWeekIndex(weekIndex)
    }

    fun setPageIndex(position: Int) {
        pageIndex.value = position
    }

    /**
     * 设置日历数据
     * @param calendarList
     */
    fun setCalendarDates(calendarList: List<CalenderData.Date>) {
        calendarDates.value = calendarList
    }

    /**
     * 设置代办说明
     * @param descriptionText
     */
    fun setDescription(descriptionText: String) {
        description.value = descriptionText
    }

    fun setRangeLabel(label: String) {
        rangeLabel.value = label
    }

    fun previousMonth() {
        yearMonth.value = yearMonth.value?.previousMonth()

        val dateList = calendarDates.value ?: emptyList()
        // 从 dateList 中取出 选中的日期
        val selectedDateMillis = selectedDateMillis.value ?: 0L
        val selectedDateInList = dateList.indexOfFirst { it.date.isSameDayOf(selectedDateMillis) }

        val weekIndex = if (selectedDateInList >= 0) selectedDateInList / 7 else 0
        setWeekIndex(weekIndex)
    }

    fun setWeekIndex(position: Int) {
        weekIndex.value = position
    }

    // The given value is not used; the current year and month are set.
    fun setYearMonth(yearAndMonth: YearMonth) {
        yearMonth.value = YearMonth(currentYear, currentMonth)
    }
    //endregion 其他函数


    /**
     * 数据库操作
     */
    private var todoList: LiveData<List<ExtraTodoEntity>> = MutableLiveData()

    /**
     * Returns the reference held at call time; observeTodos later swaps in a new LiveData, which
     * earlier callers keep missing.
     */
    fun getTodoList(): LiveData<List<ExtraTodoEntity>> {
        return todoList
    }

    fun addTodo(mode: Int, entity: ExtraTodoEntity, complete: () -> Unit): Job {
        // Mode 0 inserts the entity, and any other mode updates it.
        return launch(
            block = {
                if (mode == 0) {
                    dao.insertTodo(entity)
                } else {
                    dao.updateTodo(entity)
                }
            },
            complete = {
                withContext(Dispatchers.Main) {
                    // The caller's callback is switched to the main dispatcher so it can touch
                    // views.
                    complete()
                }
            }
        )
    }

    fun removeTodo(entity: ExtraTodoEntity): Job {
        return launch(
            block = {
                dao.deleteTodo(entity)
            }
        )
    }

    fun observeTodos(
        now: Long,
        owner: LifecycleOwner,
        observer: Observer<List<ExtraTodoEntity>>,
        all: Boolean = false
    ) {
        val (todayStart, todayEnd) = dayRange(now)

        // The owner's observers are removed from the old query before the swap, so the observer
        // does not get results from two queries at once.
        todoList.removeObservers(owner)

        todoList = if (!all) {
            // The bounds come from dayRange, so only to-dos from the local day of now are matched,
            // unless all is set.
            dao.observeTodosBetween(todayStart, todayEnd)
        } else {
            dao.getAllTodos()
        }

        todoList.observe(owner, observer)
    }

    data class YearMonth(val year: Int, val month: Int) {

        fun nextMonth(): YearMonth {
            // Months run 1..12. December wraps to month 1 of the next year.
            val nextMonth = if (month + 1 == 13) 1 else month + 1
            val nextYear = if (month + 1 == 13) year + 1 else year

            return YearMonth(nextYear, nextMonth)
        }

        fun previousMonth(): YearMonth {
            // January wraps back to month 12 of the previous year.
            val previousMonth = if (month - 1 == 0) 12 else month - 1
            val previousYear = if (month - 1 == 0) year - 1 else year

            return YearMonth(previousYear, previousMonth)
        }
    }

    fun dayRange(timestamp: Long): Pair<Long, Long> {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timestamp
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        val start = calendar.timeInMillis

        calendar.add(Calendar.DAY_OF_MONTH, 1)
        // The end is one millisecond before the next local midnight. The day is added through the
        // calendar, so a day with a clock change still spans midnight to midnight.
        val end = calendar.timeInMillis - 1

        return start to end
    }
}
