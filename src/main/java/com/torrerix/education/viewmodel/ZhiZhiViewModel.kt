/*
 * Drives a month view in which selectedTime holds the start of the day being shown and the two
 * month methods shift it by whole months. Tasks are kept in MMKV as a single JSON map from Long
 * keys to TaskData lists, read by loadTasks and written back whole by saveTasks.
 */
package com.torrerix.education.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.util.CalendarUtil
import com.torrerix.education.data.TaskData
import com.torrerix.education.data.WeeksData
import java.util.Calendar
import unnamed.DateUtils2
import unnamed.MmkvManager
import unnamed.StringDecoder

class ZhiZhiViewModel : ViewModel(){

    val selectedTime = MutableLiveData(
        DateUtils2.startOfDay(System.currentTimeMillis())
    )
    /**
     * goToPreviousMonth falls back to this value when selectedTime is empty, and both month
     * methods update it to match selectedTime.
     */
    var currentTime = DateUtils2.startOfDay(System.currentTimeMillis())

    fun goToPreviousMonth() {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = selectedTime.value?:currentTime

        // Calendar.add clamps the day when the target month is shorter, so stepping back one month
        // from 31 March lands on 28 or 29 February.
        selectedTime.value = calendar.apply { add(Calendar.MONTH, -1) }.timeInMillis
        currentTime=selectedTime.value?: DateUtils2.startOfDay(System.currentTimeMillis())
        selectedTime.postValue( currentTime)

    }
    fun goToNextMonth() {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = selectedTime.value?: DateUtils2.startOfDay(System.currentTimeMillis())

        // Likewise, stepping forward one month from 31 January lands on the last day of February.
        selectedTime.value = calendar.apply { add(Calendar.MONTH, 1) }.timeInMillis
        currentTime=selectedTime.value?: DateUtils2.startOfDay(System.currentTimeMillis())
        selectedTime.postValue( currentTime)

    }

    /** 获取指定月份的总天数 */
    fun getDaysInMonth(year: Int, month: Int): Int {
        // month is 1-based. February follows the Gregorian leap rule, so 2024 and 2000 give 29
        // while 1900 and 2023 give 28. Any month outside 1 to 12 gives 0.
        return when (month) {
            1, 3, 5, 7, 8, 10, 12 -> 31
            4, 6, 9, 11 -> 30
            2 -> if (year % 4 == 0 && year % 100 != 0 || year % 400 == 0) 29 else 28
            else -> 0
        }
    }

    fun loadTasks(context: Context): MutableMap<Long, MutableList<TaskData>> {
        val jsonStr = MmkvManager.getInstance2(context).getString(StringDecoder.decode(""), "")
        // Absent or blank storage yields a new empty map that a caller can fill and pass to
        // saveTasks.
        return if (!jsonStr.isNullOrBlank()) {
            val type = object : TypeToken<MutableMap<Long, MutableList<TaskData>>>() {}.type
            Gson().fromJson(jsonStr, type)
        } else mutableMapOf()
    }

    fun buildWeeksOfMonth(): List<WeeksData> {
        val calendar = Calendar.getInstance()
        // This reads today's date rather than selectedTime, so the list always covers the current
        // month.
        calendar.timeInMillis = DateUtils2.startOfDay(System.currentTimeMillis())

        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH) + 1 // Calendar 的月份从 0 开始

        val monthDaysData = CalendarUtil.getMonthDates(year, month)
        val weeksList = mutableListOf<WeeksData>()

        val weekMapping = mapOf(
            Calendar.SUNDAY to StringDecoder.decode(""),
            Calendar.MONDAY to StringDecoder.decode(""),
            Calendar.TUESDAY to StringDecoder.decode(""),
            Calendar.WEDNESDAY to StringDecoder.decode(""),
            Calendar.THURSDAY to StringDecoder.decode(""),
            Calendar.FRIDAY to StringDecoder.decode(""),
            Calendar.SATURDAY to StringDecoder.decode("")
        )

        for (item in monthDaysData) {
            // Entries flagged isGrey are skipped, so only the remaining days produce a WeeksData.
            if (item.isGrey) continue
            val c = Calendar.getInstance()
            c.timeInMillis = item.date

            val dayOfWeek = c.get(Calendar.DAY_OF_WEEK)
            // DAY_OF_WEEK counts from Sunday as 1. A value missing from the map gets an empty
            // label.
            val weekName = weekMapping[dayOfWeek] ?: ""

            weeksList.add(
                WeeksData(
                    dayOfMonth = item.day,
                    timeInMillis = item.date,
                    dayOfWeek = weekName,
                    select = 1
                )
            )
        }

        return weeksList
    }

    /**
     * 保存全部任务
     */
    fun saveTasks(context: Context, allTasks: MutableMap<Long, MutableList<TaskData>>) {
        // The whole map overwrites the stored entry, so any day left out of allTasks loses its
        // tasks.
        val jsonStr = Gson().toJson(allTasks)
        MmkvManager.getInstance2(context).putString(StringDecoder.decode(""), jsonStr)
    }

}
