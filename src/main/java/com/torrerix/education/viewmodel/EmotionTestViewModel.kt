/*
 * Tracks a displayed month and a selected day as start-of-day epoch milliseconds, and stores one
 * mood code per day in MMKV. timeLiveData drives the visible month. prevMonth and nextMonth shift
 * it by one calendar month with java.util.Calendar and copy the result into selectedTime.
 * saveEmotion reads the whole map through getEmotionMap, sets today's entry and writes the map
 * back as JSON, so each day keeps only its latest code.
 */
package com.torrerix.education.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import unnamed.DateUtils2
import unnamed.MmkvManager
import unnamed.StringDecoder

class EmotionTestViewModel : ViewModel() {

    // 当前月份 (默认为今天)
    val timeLiveData = MutableLiveData(DateUtils2.startOfDay(System.currentTimeMillis()))

    // 选中的时间 (默认为今天)
    var selectedTime = DateUtils2.startOfDay(System.currentTimeMillis())

    /**
     * 动态计算指定月份的总天数
     * month: 1-12
     */
    fun daysInMonth(year: Int, month: Int): Int {
        // Example: daysInMonth(100, 2) is 28, because 100 is divisible by 100 but not by 400,
        // while daysInMonth(400, 2) is 29. A month outside 1–12 returns 0 rather than throwing.
        return when (month) {
            1, 3, 5, 7, 8, 10, 12 -> 31
            4, 6, 9, 11 -> 30
            2 -> {
                // 闰年判别式：能被4整除但不能被100整除，或者能被400整除
                if (year % 4 == 0 && year % 100 != 0 || year % 400 == 0) {
                    29 // 闰年 2月是29天
                } else {
                    28 // 平年 2月是28天
                }
            }
            else -> 0
        }
    }

    fun prevMonth() {
        // 1. 提取当前展示时间的年月
        val calendar = java.util.Calendar.getInstance().apply {
            // If no value has been set yet, the calculation starts from today's start of day.
            timeInMillis = timeLiveData.value ?: DateUtils2.startOfDay(System.currentTimeMillis())
        }
        // 2. 按日历向前推一个月（月底时落在上月最后一天，不跳月）
        timeLiveData.value = calendar.apply { add(java.util.Calendar.MONTH, -1) }.timeInMillis

        // The selected day moves with the displayed month, so switching months also changes the
        // selection.
        selectedTime = timeLiveData.value ?: DateUtils2.startOfDay(System.currentTimeMillis())
        timeLiveData.postValue(selectedTime)
    }

    fun nextMonth() {
        // 1. 提取当前展示时间的年月
        val calendar = java.util.Calendar.getInstance().apply {
            timeInMillis = timeLiveData.value ?: DateUtils2.startOfDay(System.currentTimeMillis())
        }
        // 2. 按日历向后推一个月（月底时落在下月最后一天，不跳月）
        timeLiveData.value = calendar.apply { add(java.util.Calendar.MONTH, 1) }.timeInMillis

        selectedTime = timeLiveData.value ?: DateUtils2.startOfDay(System.currentTimeMillis())
        timeLiveData.postValue(selectedTime)
    }

    fun saveEmotion(context: Context, code: Int) {
        val map = getEmotionMap(context)

        // 以当天的时间作为 Key
        val todayMill = DateUtils2.startOfDay(System.currentTimeMillis())
        // The key is today's start of day, so saving twice on one day overwrites the earlier code.
        map[todayMill] = code

        // Gson writes the Long keys as JSON object property names in string form; the TypeToken in
        // getEmotionMap turns them back into Long.
        val json = Gson().toJson(map)
        val mmkv = MmkvManager.getInstance(context)
        mmkv.putString(StringDecoder.decode(""), json)
    }

    fun getEmotionMap(context: Context): MutableMap<Long, Int> {
        val mmkv = MmkvManager.getInstance(context)
        val json = mmkv.getString(StringDecoder.decode(""), "") ?: ""
        return if (json.isNotBlank()) {
            val type = object : com.google.gson.reflect.TypeToken<MutableMap<Long, Int>>() {}.type
            Gson().fromJson(json, type)
        } else {
            mutableMapOf()
        }
    }

}
