/*
 * Keeps a per-day map of integer flags as Gson JSON in MMKV. saveFlag reads the whole map through
 * loadCounts, sets today's entry and writes the whole map back.
 */
package com.torrerix.education.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import unnamed.DateUtils3
import unnamed.MmkvManager
import unnamed.StringDecoder

class InkIdiomViewModel : ViewModel() {

    fun loadCounts(context: Context): MutableMap<String, Int> {
        val mmkv = MmkvManager.getInstance(context)
        val json = mmkv.getString(StringDecoder.decode(""), "")
        return if (json.isNullOrBlank()) mutableMapOf()
        else Gson().fromJson(json, object : TypeToken<MutableMap<String, Int>>() {}.type)
    }

    fun saveFlag(context: Context, flag: Int) {
        val counts = loadCounts(context)
        val today = DateUtils3.getTodayCompact()
        // Each day has one entry, so saving 1 and then 2 on the same day leaves 2.
        counts[today] = flag
        val json = Gson().toJson(counts)
        MmkvManager.getInstance(context).putString(StringDecoder.decode(""),json)
    }

}
