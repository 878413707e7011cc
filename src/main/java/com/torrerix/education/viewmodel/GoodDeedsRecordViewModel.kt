/*
 * Keeps a selected day for a month-by-month record screen and reads and writes JSON lists in MMKV
 * storage. previousMonth and nextMonth move the day held in dateLiveData by one month and copy the
 * result into currentDateMillis. setCurrentDateMillis changes only currentDateMillis and leaves
 * the LiveData as it is. The load and save pairs turn string lists and HobbyCheckData lists into
 * JSON and back with Gson, each stored under a key from StringDecoder.decode.
 */
package com.torrerix.education.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import unnamed.DateUtils2
import com.torrerix.education.data.HobbyCheckData
import java.util.Calendar
import unnamed.MmkvManager
import unnamed.StringDecoder

class GoodDeedsRecordViewModel : ViewModel() {
    /**
     * Observed date, which starts at DateUtils2.startOfDay of the current time; the month steps
     * read from and write to it.
     */
    private val dateLiveData = MutableLiveData(DateUtils2.startOfDay(System.currentTimeMillis()))

    /**
     * Copy of the date returned by getCurrentDateMillis; it can differ from dateLiveData after
     * setCurrentDateMillis is called.
     */
    private var currentDateMillis: Long = DateUtils2.startOfDay(System.currentTimeMillis())
    fun previousMonth() {
        // 上个月同一天
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = dateLiveData.value ?: DateUtils2.startOfDay(System.currentTimeMillis())
        // Calendar clamps the day to the length of the target month, so March 31 steps back to
        // February 28 or 29.
        calendar.add(Calendar.MONTH, -1)

        // LiveData setValue must run on the main thread, so the month steps may only be called
        // from there.
        dateLiveData.value = calendar.timeInMillis
        currentDateMillis = dateLiveData.value ?: DateUtils2.startOfDay(System.currentTimeMillis())
        dateLiveData.postValue(currentDateMillis)

    }

    fun nextMonth() {
        // 下个月同一天
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = dateLiveData.value ?: DateUtils2.startOfDay(System.currentTimeMillis())
        // Clamping applies here too: January 31 moves to February 28 or 29.
        calendar.add(Calendar.MONTH, 1)

        dateLiveData.value = calendar.timeInMillis
        currentDateMillis = dateLiveData.value ?: DateUtils2.startOfDay(System.currentTimeMillis())
        dateLiveData.postValue(currentDateMillis)
    }

    fun getCurrentDateMillis(): Long {
        return currentDateMillis
    }

    fun setCurrentDateMillis(currentDateMillis: Long) {
        this.currentDateMillis = currentDateMillis
    }

    fun getDateLiveData(): MutableLiveData<Long> {
        return dateLiveData
    }

    fun loadStrings(context: Context): MutableList<String> {
        val mmkv = MmkvManager.getInstance2(context)
        val json = mmkv.getString(StringDecoder.decode(""), "") ?: ""
        // A missing or blank entry skips Gson and returns a new empty list that the caller can add
        // to.
        return if (json.isNotBlank()) {
            Gson().fromJson(json, object : TypeToken<MutableList<String>>() {}.type)
        } else {
            mutableListOf()
        }
    }

    fun loadHobbyChecks(context: Context): MutableList<HobbyCheckData> {
        val mmkv = MmkvManager.getInstance2(context)
        val json = mmkv.getString(StringDecoder.decode(""), "") ?: ""
        return if (json.isNotBlank()) {
            Gson().fromJson(json, object : TypeToken<MutableList<HobbyCheckData>>() {}.type)
        } else {
            mutableListOf()
        }
    }

    /**
     * month is 1-based, where 1 is January; any value outside 1..12 returns 0 and does not throw.
     */
    fun getDaysInMonth(year: Int, month: Int): Int {
        return when (month) {
            1, 3, 5, 7, 8, 10, 12 -> 31 // 这些月份有31天
            4, 6, 9, 11 -> 30 // 这些月份有30天
            2 -> {
                // 二月需要考虑闰年
                if ((year % 4 == 0 && year % 100 != 0) || (year % 400 == 0)) {
                    29 // 闰年
                } else {
                    28 // 平年
                }
            }
            else -> 0 // 无效的月份
        }
    }

    fun saveHobbyChecks(
        context: Context,
        selectedItems: MutableList<HobbyCheckData>
    ) {
        // Replaces the whole stored list with the JSON of selectedItems; nothing is merged with
        // earlier data.
        Gson().toJson(selectedItems).apply {
            MmkvManager.getInstance2(context)
                .putString(StringDecoder.decode(""), this)
        }
    }

    fun saveStrings(context: Context, selectedItems: MutableList<String>) {
        Gson().toJson(selectedItems).apply {
            MmkvManager.getInstance2(context)
                .putString(StringDecoder.decode(""), this)
        }
    }

}
