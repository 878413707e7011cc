/*
 * Keeps a learner's plan list and daily study streak in MMKV, reading and writing storage on every
 * call instead of holding values in fields. Plans are stored as one Gson JSON string. recordStudy
 * writes the day's planned flag, the streak count and the last study day. isTodayPlanned and
 * getConsecutiveDays read those values back.
 */
package com.torrerix.education.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.data.CalenderData
import unnamed.DateUtils2
import com.torrerix.education.data.LearnPlanData
import unnamed.MmkvManager
import unnamed.StringDecoder

class LeanPlanViewmodel : ViewModel() {

    var calendarDates: List<CalenderData.Date> = mutableListOf()

    fun loadLearnPlans(context: Context): MutableList<LearnPlanData> {
        // A missing value falls back to the empty default, and a null result also becomes an empty
        // string, so the blank check covers both cases.
        val json = MmkvManager.getInstance(context).getString(StringDecoder.decode(""), "") ?: ""
        if(json.isBlank()){
            return mutableListOf()
        }
        // The anonymous TypeToken subclass keeps the generic type at runtime, so Gson builds
        // LearnPlanData elements; malformed JSON makes fromJson throw.
        val type = object : TypeToken<MutableList<LearnPlanData>>() {}.type
        val list : MutableList<LearnPlanData> = Gson().fromJson(json, type)
        return list
    }


    fun saveLearnPlans(context: Context, learnPlanList: MutableList<LearnPlanData>) {
        val json = Gson().toJson(learnPlanList)
        MmkvManager.getInstance(context).putString(StringDecoder.decode(""), json)
    }


    fun isTodayPlanned(context: Context): Boolean {
        val todayKey = DateUtils2.startOfDay(System.currentTimeMillis())
        // The key is the decoded prefix followed by today's start-of-day value, the same form
        // recordStudy writes. A day that was never recorded reads as false.
        val isPlanned = MmkvManager.getInstance(context).getBoolean("${StringDecoder.decode("")}$todayKey", false)
        return isPlanned
    }


    fun getConsecutiveDays(context: Context): Int{
        val lastDate = MmkvManager.getInstance(context).getLong(StringDecoder.decode(""), 0L)
        if(lastDate == 0L)
            return 0
        val today = DateUtils2.startOfDay(System.currentTimeMillis())
        // recordStudy stores a start-of-day value. A study day of yesterday gives a gap of exactly
        // 86400000 ms and keeps the streak, while two days ago gives 172800000 and resets it to 0.
        return if(today - lastDate > 24 * 60 * 60 * 1000){
            0
        }else{
            MmkvManager.getInstance(context).getInt(StringDecoder.decode(""), 0)
        }
    }


    fun getLearnCount(context: Context): Int
    {
        return MmkvManager.getInstance(context).getInt(StringDecoder.decode(""), 0)
    }

    fun getDailyLimit(context: Context): Int{
        return MmkvManager.getInstance(context).getInt(StringDecoder.decode(""), 0)
    }

    fun incrementLearnCount(context: Context){
        val count = getLearnCount(context)
        MmkvManager.getInstance(context).putInt(StringDecoder.decode(""), count + 1)
    }


    fun recordStudy(context: Context, isPlan: Boolean){
        val today = DateUtils2.startOfDay(System.currentTimeMillis())
        // a second record on the same day does not lengthen the streak
        val recordedToday = MmkvManager.getInstance(context).getLong(StringDecoder.decode(""), 0L) == today
        // Streak 3, last recorded yesterday: count is 3 and 4 is written. A second call today
        // reads 4, subtracts 1 and writes 4 again. With no earlier record, or a stale one, the
        // streak becomes 1.
        val count = getConsecutiveDays(context) - if (recordedToday) 1 else 0
        val maxCount = getDailyLimit(context)
        // The extra int is written only when the new streak exceeds the value getDailyLimit reads.
        if(count + 1 > maxCount){
            MmkvManager.getInstance(context).putInt(StringDecoder.decode(""), count + 1)
        }

        MmkvManager.getInstance(context).putInt(StringDecoder.decode(""), count + 1)

        MmkvManager.getInstance(context).putBoolean("${StringDecoder.decode("")}$today", isPlan)

        // This is written last, so the earlier reads in this method still see the previous study
        // day.
        MmkvManager.getInstance(context).putLong(StringDecoder.decode(""), today)
    }



}
