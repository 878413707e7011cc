/*
 * Keeps a daily sign-in streak in the MMKV instance from
 * MmkvManager.instance.getInstance2(context), which every method reads or writes directly. The
 * stored state is a streak day counter, a last-sign timestamp cut to the start of the day, a
 * running total count, and one boolean flag for each day. getCurrentSignDay works out the streak
 * position from the counter and the gap since the last sign. advanceSignDay builds on that result
 * and wraps past 7 back to 0. A reset clears EveryDayWorkViewModel's pending flags.
 */
package com.torrerix.page_step.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import unnamed.DateUtils2
import unnamed.MmkvManager
import unnamed.StringDecoder
import unnamed.TimeUtils

class SignInViewmodel :ViewModel(){


    fun getLastSignTime(context: Context):Long {

        // Returns 0L when no sign time was ever saved.
        return MmkvManager.instance.getInstance2(context).getLong(StringDecoder.decode(""),0L)

    }
    fun advanceSignDay(context: Context){
        val curSignDay  = getCurrentSignDay(context)
        var nextSignDay = curSignDay+1
        // Example: a current day of 7 gives 8, so 0 is stored and the pending flags are cleared. A
        // current day of 3 stores 4.
        if (nextSignDay>7){
            EveryDayWorkViewModel().apply {
                setPendingDone(context,false)
                setPendingSaved(context,false)
            }
            nextSignDay =0
        }

        saveSignDay(context,nextSignDay)

    }
    fun saveLastSignDay(context: Context){
        // Stores midnight rather than now, so the equality check in getCurrentSignDay can match
        // today's start-of-day value exactly.
        val timeStr = DateUtils2.startOfDay(System.currentTimeMillis())
        MmkvManager.instance.getInstance2(context).putLong(StringDecoder.decode(""),timeStr)
    }
    fun increaseSignCount(context: Context){

        val signCount = getSignDayCount(context)
        // Adds one to the total; this count never wraps or resets here.
        MmkvManager.instance.getInstance2(context).putInt(StringDecoder.decode(""),signCount+1)
    }

    fun isSignedToday(context: Context):Boolean{
        val curDayStr = DateUtils2.startOfDay(System.currentTimeMillis())
        // The key is a decoded prefix plus today's start-of-day millis, so each day gets its own
        // flag and flags from earlier days stay stored.
        val recordKey = StringDecoder.decode("")+curDayStr
        return MmkvManager.instance.getInstance2(context).getBoolean(recordKey,false)
    }



    fun getCurrentSignDay(context: Context):Int {

        val time = DateUtils2.startOfDay(System.currentTimeMillis())
        val dayCount = MmkvManager.instance.getInstance2(context).getInt(StringDecoder.decode(""),0)
        val daysBetween = TimeUtils.instance.daysBetweenStamps(getLastSignTime(context),time)


        // When daysBetweenStamps reports a gap above 1, the streak is broken and 0 is returned,
        // but the stored counter is left for the caller to overwrite.
        return if(daysBetween > 1) {
            EveryDayWorkViewModel().apply {
                setPendingDone(context,false)
                setPendingSaved(context,false)
            }
            0

        }else{
            // A stored 0 with today's last-sign time, as left after advanceSignDay wraps from 7,
            // is reported as 7, so the finished week still shows today.
            if (dayCount==0 && (getLastSignTime(context) == DateUtils2.startOfDay( System.currentTimeMillis())) ){
                7
            }else {
                dayCount
            }

        }

    }

    fun saveSignDay(context: Context,day:Int){
        MmkvManager.instance.getInstance2(context).putInt(StringDecoder.decode(""),day)
    }

    /**
     * Reads the same per-day key as isSignedToday.
     */
    fun isTodaySignRecorded(context: Context):Boolean{
        val curDayStr = DateUtils2.startOfDay(System.currentTimeMillis())
        val recordKey = StringDecoder.decode("")+curDayStr
        return MmkvManager.instance.getInstance2(context).getBoolean(recordKey,false)
    }
    fun getSignDayCount(context:Context):Int{
        return MmkvManager.instance.getInstance2(context).getInt(StringDecoder.decode(""),0)
    }

    fun markSignedToday(context: Context){
        val curDayStr = DateUtils2.startOfDay(System.currentTimeMillis())
        val recordKey = StringDecoder.decode("")+curDayStr
        MmkvManager.instance.getInstance2(context).putBoolean(recordKey,true)
    }



    /**
     * Writes the same per-day key as markSignedToday.
     */
    fun recordSignedToday(context: Context){
        val curDayStr = DateUtils2.startOfDay(System.currentTimeMillis())
        val recordKey = StringDecoder.decode("")+curDayStr
        MmkvManager.instance.getInstance2(context).putBoolean(recordKey,true)
    }





}
