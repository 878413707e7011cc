/*
 * Keeps the day selected in a check-in diary calendar and stores diary entries and per-day
 * check-in records as Gson JSON strings through MmkvManager. selectedDate is the observable value
 * and selectedTime is overwritten with it after each month step. Both diary save methods write the
 * same key and both diary load methods read it, so either pair sees the other's data. Date records
 * are kept under a separate key as a map with Long keys.
 */
package com.torrerix.education.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import unnamed.DateUtils2
import com.torrerix.education.data.CheckInDate
import com.torrerix.education.data.CheckInDiary
import java.util.Calendar
import unnamed.MmkvManager
import unnamed.StringDecoder

class CheckInDiaryViewModel : ViewModel() {
    /**
     * Starts at the same value as selectedDate, and each month move assigns it the shifted
     * timestamp.
     */
    var selectedTime = DateUtils2.startOfDay(System.currentTimeMillis())
    val selectedDate = MutableLiveData<Long>(
        DateUtils2.startOfDay(System.currentTimeMillis())
    )

    /**
     * 上个月
     *
     */
    fun moveToPreviousMonth() {
        val calendar = Calendar.getInstance().apply {
            // If the LiveData value is null, this falls back to DateUtils2.startOfDay of the
            // current time.
            timeInMillis = selectedDate.value ?: DateUtils2.startOfDay(System.currentTimeMillis())
        }
        // 按日历移动一个月（月底时落在目标月最后一天，不跳月）
        selectedDate.value = calendar.apply { add(Calendar.MONTH, -1) }.timeInMillis
        // The fallback never applies here, because selectedDate.value was set on the line above.
        selectedTime = selectedDate.value ?: DateUtils2.startOfDay(System.currentTimeMillis())
        // setValue has already notified observers synchronously; postValue delivers the same
        // timestamp again later on the main thread. setValue requires the main thread, so callers
        // must be on it.
        selectedDate.postValue(selectedTime)
    }

    /**
     * 下个月
     */
    fun moveToNextMonth() {
        val calendar = Calendar.getInstance().apply {
            timeInMillis = selectedDate.value ?: DateUtils2.startOfDay(System.currentTimeMillis())
        }
        // 按日历移动一个月（月底时落在目标月最后一天，不跳月）
        selectedDate.value = calendar.apply { add(Calendar.MONTH, 1) }.timeInMillis
        selectedTime = selectedDate.value ?: DateUtils2.startOfDay(System.currentTimeMillis())
        selectedDate.postValue(selectedTime)
    }

    /**
     * Takes a 1-based month, unlike Calendar.MONTH, and returns 0 for any month outside 1..12. For
     * example, 1900 is divisible by 100 but not by 400, so February has 28 days, while 2000 gives
     * 29.
     */
    fun getDaysInMonth(year: Int, month: Int): Int {
        return when (month) {
            1, 3, 5, 7, 8, 10, 12 -> 31 // 大月
            4, 6, 9, 11 -> 30 // 小月
            2 -> if (year % 4 == 0 && year % 100 != 0 || year % 400 == 0) 29 else 28 // 闰年判断
            else -> 0
        }
    }

    /**
     * 保存日记记录
     */
    fun saveDiaryList(context: Context, list: MutableList<CheckInDiary>) {
        val gson = Gson()
        val json = gson.toJson(list)
        // Replaces the whole stored list under the key that saveDiaries also writes.
        MmkvManager.getInstance(context).putString(StringDecoder.decode("XVcSVFRRXFtH"), json)
    }

    fun loadDiaryRecords(context: Context): MutableList<CheckInDiary> {
        val json = MmkvManager.getInstance(context).getString(StringDecoder.decode("XVcSVFRRXFtH"), "")
        // A missing or blank value yields a fresh empty list instead of a parse attempt.
        return if (json.isNullOrBlank()) {
            mutableListOf()
        } else {
            val gson = Gson()
            // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
            // CheckInDiary objects.
            val type = object : TypeToken<MutableList<CheckInDiary>>() {}.type
            gson.fromJson(json, type)
        }
    }

    /**
     * 保存日记列表
     */
    fun saveDiaries(context: Context, diaries: MutableList<CheckInDiary>) {
        val gson = Gson()
        val json = gson.toJson(diaries)
        MmkvManager.getInstance(context).putString(StringDecoder.decode("XVcSVFRRXFtH"), json)
    }

    // 加载日记列表
    fun loadDiaries(context: Context): MutableList<CheckInDiary> {
        val json = MmkvManager.getInstance(context).getString(StringDecoder.decode("XVcSVFRRXFtH"), "")
        return if (json.isNullOrBlank()) {
            mutableListOf()
        } else {
            val gson = Gson()
            val type = object : TypeToken<MutableList<CheckInDiary>>() {}.type
            gson.fromJson(json, type)
        }
    }

    /**
     * 保存日期列表
     */
    fun saveDates(context: Context, diaries: Map<Long, CheckInDate>) {
        val gson = Gson()
        val json = gson.toJson(diaries)
        // Gson writes the Long keys as JSON object names; loadDates needs its TypeToken to parse
        // them back to Long.
        MmkvManager.getInstance(context).putString(StringDecoder.decode("XVcZU1dfWw=="), json)
    }

    /**
     * 加载日期列表
     */
    fun loadDates(context: Context): MutableMap<Long, CheckInDate> {
        val json = MmkvManager.getInstance(context).getString(StringDecoder.decode("XVcZU1dfWw=="), "")
        return if (json.isNullOrBlank()) {
            mutableMapOf()
        } else {
            val gson = Gson()
            // Returns whatever map Gson produces for this type; an empty map is returned only for
            // missing or blank JSON.
            val type = object : TypeToken<MutableMap<Long, CheckInDate>>() {}.type
            gson.fromJson(json, type)
        }
    }
}
