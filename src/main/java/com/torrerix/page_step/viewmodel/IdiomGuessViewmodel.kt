/*
 * Stores a day counter and the date it was saved, plus several per-day ints and booleans, in the
 * store from MmkvManager.instance.getInstance2. Per-day keys are keyPrefix, "_", the current
 * start-of-day timestamp and a decoded suffix, while the day counter and saved date use keyPrefix
 * plus a suffix with no timestamp. getDay reads the counter and returns 0 when
 * TimeUtils.daysBetweenStamps reports more than one day since the saved date. advanceDay builds on
 * getDay and wraps past 7 to 0. Both reset paths also clear the pending flags through a new
 * EveryDayWorkViewModel, which reaches the store through the same MmkvManager call.
 */
package com.torrerix.page_step.viewmodel

import android.content.Context

import androidx.lifecycle.ViewModel

import unnamed.DateUtils2

import unnamed.MmkvManager
import unnamed.StringDecoder
import unnamed.TimeUtils

class IdiomGuessViewmodel:ViewModel() {
    /**
     * Decoded once per instance and placed in front of every key this class reads or writes.
     */
    private val keyPrefix = StringDecoder.decode("")

    /**
     * Reads getTodayGuessCount and writes the value plus one through setTime, so a stored 2
     * becomes 3.
     */
    fun incrementCount(context: Context){
        val newCount = getTodayGuessCount(context) + 1
        setTime(context, newCount)
    }

    fun saveDay(context: Context, day: Int) {
        MmkvManager.instance.getInstance2(context).putInt(
            keyPrefix + StringDecoder.decode(""),
            day
        )
    }

    fun getCount(context: Context): Int {
        return MmkvManager.instance.getInstance2(context).getInt(
            keyPrefix + "_" +
                DateUtils2.startOfDay(System.currentTimeMillis())+StringDecoder.decode(
                ""
            ), 0)
    }

    fun setGuessed(context: Context, isGuess: Boolean) {
        MmkvManager.instance.getInstance2(context).putBoolean(
            keyPrefix + "_" +
                DateUtils2.startOfDay(System.currentTimeMillis()) + StringDecoder.decode(
                ""
            ), isGuess
        )
    }

    fun setDifferent(context: Context, isDifferent: Boolean) {
        MmkvManager.instance.getInstance2(context).putBoolean(
            keyPrefix + "_" +
                DateUtils2.startOfDay(System.currentTimeMillis()) + StringDecoder.decode(
                ""
            ), isDifferent
        )
    }

    /**
     * Starts from getDay rather than the raw stored int, so an expired streak advances from 0 to
     * 1. The saved date is not touched here, because saveDate writes it separately.
     */
    fun advanceDay(context: Context) {
        var day = getDay(context)
        day++

        if (day > 7) {
            val everyDayWorkViewModel = EveryDayWorkViewModel()
            everyDayWorkViewModel.setPendingDone(context, false)
            everyDayWorkViewModel.setPendingSaved(context, false)
            day=0
        }

        saveDay(context, day)
    }

    fun saveTime(context: Context, time:Int) {
        MmkvManager.instance.getInstance2(context).putInt(
            keyPrefix + "_" +
                DateUtils2.startOfDay(System.currentTimeMillis()) + StringDecoder.decode(
                ""
            ), time
        )
    }
    /**
     * Stores a start-of-day Long, and getDay compares it against the current start of day to
     * detect gaps.
     */
    fun saveDate(context: Context) {
        MmkvManager.instance.getInstance2(context).putLong(
            keyPrefix + StringDecoder.decode(""),
            DateUtils2.startOfDay(System.currentTimeMillis())
        )
    }

    fun getTodayGuessCount(context: Context): Int {
        return MmkvManager.instance.getInstance2(context).getInt(
            keyPrefix + "_" + DateUtils2.startOfDay(System.currentTimeMillis()) + StringDecoder.decode("") ,
            0
        )
    }


    /**
     * Same read-then-write pattern as incrementCount, using getCount and saveTime; a stored 0
     * becomes 1.
     */
    fun incrementTime(context: Context) {
        val newCount = getCount(context) + 1
        saveTime(context, newCount)
    }
    fun isGuessed(context: Context):Boolean{
       return  MmkvManager.instance.getInstance2(context).getBoolean(
            keyPrefix + "_" +
                DateUtils2.startOfDay(System.currentTimeMillis()) + StringDecoder.decode(
                ""
            ), false
        )

    }

    /**
     * Returns 0L when saveDate has never run.
     */
    fun getSavedDate(context: Context): Long {
        return MmkvManager.instance.getInstance2(context).getLong(
            keyPrefix + StringDecoder.decode(""),
            0L
        )
    }

    /**
     * Example: with a stored day of 3 and a daysBetweenStamps result of 1, getDay returns 3. A
     * result of 2 returns 0 instead.
     */
    fun getDay(context: Context): Int {
        val today = DateUtils2.startOfDay(System.currentTimeMillis())
        val currentDate = getSavedDate(context)
        val day =
            MmkvManager.instance.getInstance2(context)
                .getInt(keyPrefix + StringDecoder.decode(""), 0)

        // More than a day since the last saved date resets the streak
        if (TimeUtils.daysBetweenStamps(currentDate, today) > 1) {
            val everyDayWorkViewModel = EveryDayWorkViewModel()
            everyDayWorkViewModel.setPendingDone(context, false)
            everyDayWorkViewModel.setPendingSaved(context, false)
            // Only the returned value is reset here. The stored day stays as it was until saveDay
            // writes again.
            return 0
        }

        // A zero day saved today means the week was just completed
        if (day == 0 && currentDate == DateUtils2.startOfDay(System.currentTimeMillis())) return 7

        return day
    }

    /**
     * Defaults to false, so each new start-of-day key reads false until setDifferent writes it.
     */
    fun isDifferent(context: Context):Boolean {
        return MmkvManager.instance.getInstance2(context).getBoolean(
            keyPrefix + "_" +
            DateUtils2.startOfDay(System.currentTimeMillis()) + StringDecoder.decode(
            ""),false)
    }

    fun setTime(context: Context,time:Int) {
        MmkvManager.instance.getInstance2(context).putInt(
            keyPrefix + "_" +
                DateUtils2.startOfDay(System.currentTimeMillis())+ StringDecoder.decode(
                ""
            ), time
        )
    }
}
