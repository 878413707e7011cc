/*
 * Keeps a list of StepMusicSheetData in MMKV as one Gson JSON string. The list comes back empty
 * when nothing usable is stored, and saveSheet rewrites the full stored list every time it adds an
 * entry.
 */
package com.torrerix.education.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.education.data.StepMusicSheetData
import unnamed.MmkvManager
import unnamed.StringDecoder

class StepMusicSheetViewModel : ViewModel(){

    companion object {
        private val sheetKey = StringDecoder.decode("")
        private val sheetCacheName = StringDecoder.decode("")
    }

    fun loadSheets(context: Context) : MutableList<StepMusicSheetData> {
        val mmkv = MmkvManager.instance.getInstance(context)
        val sheetsJson = mmkv.getString(StringDecoder.decode(""), "") ?: ""
        return if (sheetsJson.isNotBlank()) {
            Gson().fromJson(sheetsJson, object : TypeToken<MutableList<StepMusicSheetData>>() {}.type)
        } else {
            mutableListOf()
        }
    }

    /**
     * Loads the current list, inserts the new sheet at index 0 so the newest comes first, and
     * writes the whole list back.
     */
    fun saveSheet(context: Context, sheet: StepMusicSheetData) {
        val list = loadSheets(context)
        list.add(0,sheet)
        val json = Gson().toJson(list)
        MmkvManager.instance.getInstance(context).putString(StringDecoder.decode(""), json)
    }
}
