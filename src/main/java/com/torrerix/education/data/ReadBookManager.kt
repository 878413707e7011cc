package com.torrerix.education.data

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * 书单的本地存取：整份书单（含选中状态）以 JSON 存在 SharedPreferences 中
 */
object ReadBookManager {
    private const val PREFS = "read_book"
    private const val KEY_LIST = "book_list"

    private var appContext: Context? = null

    fun setApplicationContext(context: Context) {
        appContext = context.applicationContext
    }

    fun requestData(): MutableSet<ReadBookItemData> {
        val json = appContext?.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
            ?.getString(KEY_LIST, null) ?: return mutableSetOf()
        val list: List<ReadBookItemData>? =
            Gson().fromJson(json, object : TypeToken<List<ReadBookItemData>>() {}.type)
        return list.orEmpty().toMutableSet()
    }

    fun saveDataList(data: Collection<ReadBookItemData>) {
        appContext?.getSharedPreferences(PREFS, Context.MODE_PRIVATE)?.edit()
            ?.putString(KEY_LIST, Gson().toJson(data.toList()))?.apply()
    }
}
