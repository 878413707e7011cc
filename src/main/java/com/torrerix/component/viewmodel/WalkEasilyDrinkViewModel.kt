/*
 * Holds today's start-of-day timestamp and the calendar's selected day as LiveData, moves the
 * selection by whole months, and keeps a map of drink counts per date in MMKV as JSON. Saving
 * loads the whole map, replaces one entry and writes the map back under the same decoded key that
 * loading reads.
 */
package com.torrerix.component.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import unnamed.DateUtils2
import unnamed.MmkvManager
import unnamed.StringDecoder
import java.util.Calendar

class WalkEasilyDrinkViewModel: ViewModel() {

    val todayData = MutableLiveData(DateUtils2.startOfDay(System.currentTimeMillis()))
    val selectedDateData: MutableLiveData<Long> = MutableLiveData(DateUtils2.startOfDay(System.currentTimeMillis()))
    var selectedDate = DateUtils2.startOfDay(System.currentTimeMillis())

    fun goToPreviousMonth() {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = selectedDateData.value ?: DateUtils2.startOfDay(System.currentTimeMillis())
        // 退到上个月的同一天（上个月没有这一天时取其月末）
        calendar.add(Calendar.MONTH, -1)
        // Setting value directly requires the main thread and makes the new timestamp readable at
        // once, so selectedDate mirrors it before postValue queues the same value again.
        selectedDateData.value = calendar.timeInMillis
        selectedDate = selectedDateData.value ?: DateUtils2.startOfDay(System.currentTimeMillis())
        selectedDateData.postValue(selectedDate)
    }

    fun goToNextMonth() {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = selectedDateData.value ?: DateUtils2.startOfDay(System.currentTimeMillis())
        // 进到下个月的同一天（下个月没有这一天时取其月末）
        calendar.add(Calendar.MONTH, 1)
        selectedDateData.value = calendar.timeInMillis
        selectedDate = selectedDateData.value ?: DateUtils2.startOfDay(System.currentTimeMillis())
        selectedDateData.postValue(selectedDate)
    }

    // 计算当月天数
    fun getDaysInMonth(year: Int, month: Int): Int {
        // A year is a leap year if it is divisible by 4, except that century years must also be
        // divisible by 400.
        val isLeapYear = year % 4 == 0 && year % 100 != 0 || year % 400 == 0
        // Month is 1-based here (1 is January), unlike Calendar.MONTH, and any value outside 1 to
        // 12 gives 0.
        return when (month) {
            1, 3, 5, 7, 8, 10, 12 -> 31
            4, 6, 9, 11 -> 30
            2 -> if (isLeapYear) 29 else 28
            else -> 0
        }
    }

    fun loadDrinkRecords(context: Context): MutableMap<Long, Int> {
        val kv = MmkvManager.getInstance(context)
        val gson = Gson()

        // 从 MMKV 中获取数据
        val storedMapJson = kv.getString(StringDecoder.decode(""), "") ?: ""

        return if (storedMapJson.isNotBlank()) {
            gson.fromJson(storedMapJson, object : com.google.gson.reflect.TypeToken<MutableMap<Long, Int>>() {}.type)
        } else {
            mutableMapOf() // 如果没有数据，返回一个空的 Map
        }
    }


    fun saveDrinkRecord(haveDrink: Int, context: Context, date: Long) {
        val gson = Gson()

        val drinkRecords = loadDrinkRecords(context)

        // Keys match only on the exact Long, so two timestamps within the same day create separate
        // entries, while an equal key replaces the stored count.
        drinkRecords[date] = haveDrink

        val storedRecordsJson = gson.toJson(drinkRecords)
        val kv = MmkvManager.getInstance(context)
        kv.putString(StringDecoder.decode(""), storedRecordsJson)
    }
}
