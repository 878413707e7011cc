/*
 * Stores three separate question lists as Gson JSON, plus a saved int position for each list,
 * through MmkvManager. Each list and each position uses its own key. A save and its matching load
 * must therefore agree on that key. The ViewModel holds no state of its own, and every call
 * fetches the MmkvManager instance for the given context.
 */
package com.torrerix.education.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.education.data.CivilQuestionData
import unnamed.MmkvManager
import unnamed.StringDecoder

class CivilTestViewmodel :ViewModel(){
    /**
     * Overwrites the whole stored list, so callers must pass the complete list and not only
     * changed items.
     */
    fun saveCivilList(context: Context, civilList: List<CivilQuestionData>) {
        val json = Gson().toJson(civilList)
        MmkvManager.getInstance(context).putString(StringDecoder.decode("QF9XXUA="), json)
    }

    fun saveNumberList(context: Context, numberList: List<CivilQuestionData>) {
        val json = Gson().toJson(numberList)
        // Uses a different key from the civil and politics lists, so the three archives never
        // overwrite one another.
        MmkvManager.getInstance(context).putString(StringDecoder.decode("U1lCVUdHSlNQX2pfX1BH"), json)
    }

    fun savePoliticsList(context: Context, politicsList: List<CivilQuestionData>) {
        val json = Gson().toJson(politicsList)
        MmkvManager.getInstance(context).putString(StringDecoder.decode("ZFNQXEFGW1FIaV5SV1ZdXkhe"), json)
    }

    // 加载公务员题目存档
    fun loadCivilList(context: Context): List<CivilQuestionData> {
        val json = MmkvManager.getInstance(context).getString(StringDecoder.decode("QF9XXUA="), "")
        // When nothing is stored, this returns an empty mutable list, so callers never get null
        // for a first run.
        return if (json.isNullOrBlank()) {
            mutableListOf()
        } else {
            // The TypeToken keeps the List element type, so Gson builds CivilQuestionData objects.
            val type = object : TypeToken<List<CivilQuestionData>>() {}.type
            Gson().fromJson(json, type)
        }
    }

    // 加载数学题目存档
    fun loadNumberList(context: Context): List<CivilQuestionData> {
        val json = MmkvManager.getInstance(context).getString(StringDecoder.decode("U1lCVUdHSlNQX2pfX1BH"), "")
        return if (json.isNullOrBlank()) {
            mutableListOf()
        } else {
            val type = object : TypeToken<List<CivilQuestionData>>() {}.type
            Gson().fromJson(json, type)
        }
    }

    // 加载时政题目存档
    fun loadPoliticsList(context: Context): List<CivilQuestionData> {
        val json = MmkvManager.getInstance(context).getString(StringDecoder.decode("ZFNQXEFGW1FIaV5SV1ZdXkhe"), "")
        return if (json.isNullOrBlank()) {
            mutableListOf()
        } else {
            val type = object : TypeToken<List<CivilQuestionData>>() {}.type
            Gson().fromJson(json, type)
        }
    }

    fun setCivilPosition(context: Context, position: Int) {
        // The position key is separate from the list key, so saving a list does not reset its
        // position.
        MmkvManager.getInstance(context).putInt(StringDecoder.decode("XF5dRA=="), position)
    }

    fun getCivilPosition(context: Context): Int {
        // Returns 0 until a position has been saved, which points at the first question.
        return MmkvManager.getInstance(context).getInt(StringDecoder.decode("XF5dRA=="), 0)
    }

    fun setNumberPosition (context: Context, position: Int) {
        MmkvManager.getInstance(context).putInt(StringDecoder.decode("YV5TSkkQdG5fZWdW"), position)
    }

    fun getNumberPosition(context: Context): Int {
        return MmkvManager.getInstance(context).getInt(StringDecoder.decode("YV5TSkkQdG5fZWdW"), 0)
    }

    fun setPoliticsPosition (context: Context, position: Int) {
        // Stores the politics position independently of the politics list itself.
        MmkvManager.getInstance(context).putInt(StringDecoder.decode("WlxaU1BmVkJDVmVMWVNrQV9EQ1FQWg=="), position)
    }

    fun getPoliticsPosition(context: Context): Int {
        // Defaults to 0 when unset, matching the other two position getters.
        return MmkvManager.getInstance(context).getInt(StringDecoder.decode("WlxaU1BmVkJDVmVMWVNrQV9EQ1FQWg=="), 0)
    }
}
