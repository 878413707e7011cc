/*
 * Keeps two separate lists of DailyIdiomData in MMKV as Gson JSON strings, each under a key
 * produced by StringDecoder.decode. Each getter reads the stored string and parses it, or returns
 * a new empty list when nothing usable is stored. Each saver serializes the whole list and
 * overwrites the stored string. clearIdioms uses both pairs, so afterwards both keys hold an empty
 * JSON array rather than being removed.
 */
package com.torrerix.education.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.education.data.DailyIdiomData
import unnamed.MmkvManager
import unnamed.StringDecoder

class DailyNewIdiomViewModel : ViewModel() {

    // --- 第一个成语列表 ---

    fun getIdiomList(context: Context): MutableList<DailyIdiomData> {
        val mmkv = MmkvManager.getInstance(context)
        // The elvis fallback makes json non-null even if getString returns null.
        val json = mmkv.getString(StringDecoder.decode(""), "") ?: ""
        // Blank or missing text yields a fresh empty list instead of being handed to Gson.
        return if (json.isNotBlank()) {
            // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
            // DailyIdiomData objects instead of generic maps.
            Gson().fromJson(json, object : TypeToken<MutableList<DailyIdiomData>>() {}.type)
        } else {
            mutableListOf()
        }
    }

    fun saveIdiomList(context: Context, data: MutableList<DailyIdiomData>) {
        val mmkv = MmkvManager.getInstance(context)
        // The entire list replaces what was stored, so callers must pass the full list, not only
        // new items.
        mmkv.putString(StringDecoder.decode(""), Gson().toJson(data))
    }

    // --- 第二个成语列表 ---

    fun getIdiomList2(context: Context): MutableList<DailyIdiomData> {
        val mmkv = MmkvManager.getInstance(context)
        val json = mmkv.getString(StringDecoder.decode(""), "") ?: ""
        return if (json.isNotBlank()) {
            Gson().fromJson(json, object : TypeToken<MutableList<DailyIdiomData>>() {}.type)
        } else {
            mutableListOf()
        }
    }

    fun saveIdiomList2(context: Context, data: MutableList<DailyIdiomData>) {
        val mmkv = MmkvManager.getInstance(context)
        mmkv.putString(StringDecoder.decode(""), Gson().toJson(data))
    }

    /**
     * 清理所有成语数据（清空两个列表并保存）
     */
    fun clearIdioms(context: Context) {
        val list1 = getIdiomList(context)
        val list2 = getIdiomList2(context)
        list1.clear()
        list2.clear()
        saveIdiomList(context, list1)
        saveIdiomList2(context, list2)
    }
}
