/*
 * Stores rhythm records as a map of Long to Long, kept as one Gson JSON string in MMKV and loaded
 * or overwritten whole on each call.
 */
package com.torrerix.education.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import unnamed.MmkvManager
import unnamed.StringDecoder

class RhythmPracticeViewModel : ViewModel() {

    fun loadRhythmRecords(context: Context): MutableMap<Long, Long> {
        val json = MmkvManager.getInstance(context).getString(StringDecoder.decode(""), "") ?: ""
        return if (json.isNotBlank()) {
            // Gson writes Long keys as JSON object names, and the TypeToken lets it parse them
            // back into Long keys and values. A blank store yields a new empty map.
            val type = object : TypeToken<MutableMap<Long, Long>>() {}.type
            Gson().fromJson(json, type)
        } else {
            mutableMapOf()
        }
    }




    fun saveRhythmRecords(context: Context, rhythmRecords: Map<Long, Long>) {
        val json = Gson().toJson(rhythmRecords)
        MmkvManager.getInstance(context).putString(StringDecoder.decode(""), json)
    }



}
