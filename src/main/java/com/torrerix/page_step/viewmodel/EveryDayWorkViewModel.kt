/*
 * Keeps a per-day int counter and a per-day completion flag, plus two pending booleans, in the
 * store returned by MmkvManager.instance.getInstance2(context). Day-scoped keys join a decoded
 * prefix with DateUtils2.startOfDay of the current time. When that value changes, the day-scoped
 * getters address a new key and fall back to their defaults of 0 or false. IdiomGuessViewmodel
 * creates instances of this class to clear the two pending flags when its day counter resets.
 */
package com.torrerix.page_step.viewmodel

import android.content.Context

import androidx.lifecycle.ViewModel

import unnamed.DateUtils2

import unnamed.MmkvManager
import unnamed.StringDecoder

class EveryDayWorkViewModel : ViewModel() {

    /**
     * Yields 0 when nothing has been stored under today's key, so a fresh day starts counting from
     * zero.
     */
    fun getTodayCount(context: Context): Int {
        val today = DateUtils2.startOfDay(System.currentTimeMillis())
        return MmkvManager.instance.getInstance2(context).getInt(StringDecoder.decode("") + today, 0)
    }

    fun setPendingSaved(context: Context, isSave: Boolean) {
        MmkvManager.instance.getInstance2(context).putBoolean(StringDecoder.decode("") + StringDecoder.decode(""), isSave)
    }

    fun isSaved(context: Context): Boolean {
        return MmkvManager.instance.getInstance2(context).getBoolean(StringDecoder.decode("") + StringDecoder.decode(""), false)
    }

    fun isFinished(context: Context): Boolean {
        return MmkvManager.instance.getInstance2(context).getBoolean(StringDecoder.decode("") + StringDecoder.decode(""), false)
    }

    /**
     * Writes under a key built from today's start-of-day timestamp, so isTodayComplete only sees
     * it while DateUtils2 returns that same value.
     */
    fun markTodayComplete(context: Context) {
        val today = DateUtils2.startOfDay(System.currentTimeMillis())
        MmkvManager.instance.getInstance2(context).putBoolean(StringDecoder.decode("") + today, true)
    }

    fun isTodayComplete(context: Context): Boolean {
        val today = DateUtils2.startOfDay(System.currentTimeMillis())
        return MmkvManager.instance.getInstance2(context).getBoolean(StringDecoder.decode("") + today, false)
    }

    fun setPendingDone(context: Context, isSave: Boolean) {
        MmkvManager.instance.getInstance2(context).putBoolean(StringDecoder.decode("") + StringDecoder.decode(""), isSave)
    }

    /**
     * Read-then-write through getTodayCount: a stored 4 becomes 5, and the first call of a day
     * stores 1.
     */
    fun incrementTodayCount(context: Context) {
        val newCount = getTodayCount(context) + 1
        val today = DateUtils2.startOfDay(System.currentTimeMillis())
        MmkvManager.instance.getInstance2(context).putInt(StringDecoder.decode("") + today, newCount)
    }
}
