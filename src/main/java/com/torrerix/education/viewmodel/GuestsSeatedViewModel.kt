/*
 * Stores the Event list as one JSON string in MMKV. loadEvents parses it with Gson and returns an
 * empty list when nothing is stored. saveEvents overwrites it with the serialized list.
 */
package com.torrerix.education.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.education.data.Event
import unnamed.MmkvManager
import unnamed.StringDecoder

class GuestsSeatedViewModel : ViewModel() {
    fun loadEvents(context: Context): MutableList<Event> {
        val mmkv = MmkvManager.getInstance2(context)
        val json = mmkv.getString(StringDecoder.decode(""), "") ?: ""
        // Blank text skips parsing, so the caller gets a new empty mutable list.
        val list = if (json.isNotBlank()) {
            Gson().fromJson<MutableList<Event>>(json, object : TypeToken<MutableList<Event>>() {}.type)
        } else {
            mutableListOf()
        }
        return list
    }

    fun saveEvents(context: Context, selectedItems: MutableList<Event>) {
        Gson().toJson(selectedItems).apply {
            MmkvManager.getInstance2(context).putString(StringDecoder.decode(""), this)
        }
    }
}
