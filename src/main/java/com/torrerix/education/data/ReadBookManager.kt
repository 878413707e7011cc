/*
 * Loads and saves the whole book list as one JSON array. requestData reads the saved copy, or the
 * bundled asset when nothing is saved yet, and saveDataList overwrites the saved copy.
 * setApplicationContext must run first; until then reads return an empty set and saves do nothing.
 */
package com.torrerix.education.data

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * 书单的本地存取：整份书单（含选中状态）以 JSON 存在 SharedPreferences 中；未保存过时为随应用附带的书单（assets/read_books.json）
 */
object ReadBookManager {
    private const val PREFS = "read_book"
    private const val KEY_LIST = "book_list"
    private const val BOOKS_ASSET = "read_books.json"

    private var appContext: Context? = null

    fun setApplicationContext(context: Context) {
        appContext = context.applicationContext
    }

    fun requestData(): MutableSet<ReadBookItemData> {
        val context = appContext ?: return mutableSetOf()
        val json = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_LIST, null)
            ?: context.assets.open(BOOKS_ASSET).bufferedReader().use { it.readText() }
        val list: List<ReadBookItemData>? =
            Gson().fromJson(json, object : TypeToken<List<ReadBookItemData>>() {}.type)
        // Turning the list into a set drops entries that are equal in every field, including
        // state. A null parse result becomes an empty set.
        return list.orEmpty().toMutableSet()
    }

    fun saveDataList(data: Collection<ReadBookItemData>) {
        appContext?.getSharedPreferences(PREFS, Context.MODE_PRIVATE)?.edit()
            ?.putString(KEY_LIST, Gson().toJson(data.toList()))?.apply()
    }
}
