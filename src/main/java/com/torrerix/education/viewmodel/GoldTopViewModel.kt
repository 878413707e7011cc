/*
 * Keeps timer tasks as one Gson JSON list in MmkvManager and returns only those whose end day has
 * not passed, ordered by end date. Both write methods start from getTaskList. As a result, each
 * save rewrites storage with the filtered list and drops any task whose end day is already behind
 * today.
 */
package com.torrerix.education.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.education.data.GoldTopTimerData
import java.util.Calendar
import unnamed.MmkvManager
import unnamed.StringDecoder

class GoldTopViewModel : ViewModel() {
    fun getTaskList(context: Context): MutableList<GoldTopTimerData> {
        val taskJson = MmkvManager.getInstance(context).getString(StringDecoder.decode(""), "") ?: ""
        val typeToken = object : TypeToken<MutableList<GoldTopTimerData>>() {}.type
        return if (taskJson.isNotBlank()) {
            val dataList: List<GoldTopTimerData> = Gson().fromJson(taskJson, typeToken)
            // Today is cut back to midnight so the check below compares whole days. A task ending
            // today is kept because its calendar equals todayCalendar, and before() then returns
            // false.
            val todayCalendar = Calendar.getInstance()
            todayCalendar[Calendar.HOUR_OF_DAY] = 0
            todayCalendar[Calendar.MINUTE] = 0
            todayCalendar[Calendar.SECOND] = 0
            todayCalendar[Calendar.MILLISECOND] = 0
            // Keep only tasks whose end date is today or later
            val filtered = dataList.filter { task ->
                val taskCalendar = Calendar.getInstance()
                taskCalendar[Calendar.YEAR] = task.endTime.year
                taskCalendar[Calendar.MONTH] = task.endTime.monthOfYear
                taskCalendar[Calendar.DAY_OF_MONTH] = task.endTime.dayOfMonth
                taskCalendar[Calendar.HOUR_OF_DAY] = 0
                taskCalendar[Calendar.MINUTE] = 0
                taskCalendar[Calendar.SECOND] = 0
                taskCalendar[Calendar.MILLISECOND] = 0
                !taskCalendar.before(todayCalendar)
            }.sortedWith(
                compareBy<GoldTopTimerData>(
                    { it.endTime.year },
                    { it.endTime.monthOfYear },
                    { it.endTime.dayOfMonth }
                )
            )
            // The list is ordered by end year, then month, then day, and sortedWith is stable, so
            // tasks ending on the same day keep their stored order.
            filtered.toMutableList()
        } else {
            mutableListOf()
        }
    }

    fun updateTask(context: Context, data: GoldTopTimerData, position: Int) {
        val localList = getTaskList(context)
        // position is an index into the filtered, sorted list, not into raw storage, and an index
        // outside it makes removeAt throw IndexOutOfBoundsException. The edited task is appended
        // and only returns to date order on the next read.
        localList.removeAt(position)
        localList.add(data)
        val savedStr = Gson().toJson(localList)
        MmkvManager.getInstance(context).putString(StringDecoder.decode(""), savedStr)
    }

    fun addTask(context: Context, data: GoldTopTimerData) {
        val localList = getTaskList(context)
        localList.add(data)
        val savedStr = Gson().toJson(localList)
        MmkvManager.getInstance(context).putString(StringDecoder.decode(""), savedStr)
    }
}
