/*
 * Stores a map from Long to Int as JSON in MMKV. Unlike the other classes here, it is a plain
 * class and does not extend ViewModel.
 */
package com.torrerix.education.viewmodel

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import unnamed.MmkvManager
import unnamed.StringDecoder

class HYXTestViewModel {
    fun saveDateMap(
        context: Context,
        data: MutableMap<Long, Int>
    ) {
        Gson().toJson(data)
            .apply {
                MmkvManager.getInstance2(context).putString(StringDecoder.decode(""), this)
            }
    }

    fun getDateMap(context: Context): MutableMap<Long, Int> {
        val mmkv = MmkvManager.getInstance2(context)
        val json = mmkv.getString(StringDecoder.decode(""), "") ?: ""
        val map : MutableMap<Long, Int> = if (json.isNotBlank()) {

            // Gson writes the Long keys as JSON strings, and the TypeToken turns them back into
            // Long. withDefault makes getValue return 0 for absent keys, while get still returns
            // null.
            Gson().fromJson<MutableMap<Long, Int>>(json, object : TypeToken<MutableMap<Long, Int>>() {}.type)
                .withDefault { 0 }
        } else {
            mutableMapOf<Long, Int>().withDefault { 0 }
        }
        return map
    }
}
