/*
 * Stores the selected baby supplies as a single JSON string under one fixed MMKV key. Saving
 * always overwrites the whole list.
 */
package com.torrerix.baby.data

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV

/**
 * 保存已选的宝宝用品
 */
object BabyUtilManager {
    private const val KEY = "baby_util_selected"

    fun getSaveData(): MutableList<BabyUtilData> {
        val json = MMKV.defaultMMKV().decodeString(KEY, "") ?: ""
        // A missing or blank value gives a new empty mutable list instead of parsing.
        if (json.isBlank()) return mutableListOf()
        return Gson().fromJson(json, object : TypeToken<MutableList<BabyUtilData>>() {}.type)
    }

    fun saveBaseBookData(list: List<BabyUtilData>) {
        MMKV.defaultMMKV().encode(KEY, Gson().toJson(list))
    }
}
