/*
 * Keeps the progress of an idiom exercise: the idiom lists, a word list, the current positions and
 * texts, and the index lists. It persists them as Gson JSON in MMKV under the key from
 * StringDecoder.decode. reset starts a new attempt but leaves idiomList and randomList in place,
 * and saveState and loadState round-trip every field.
 */
package com.torrerix.education.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.torrerix.education.data.IdiomTrainsViewmodelData
import unnamed.MmkvManager
import unnamed.StringDecoder

class IdiomTrainsViewmodel : ViewModel() {
    var currentIndex = 0
    var startX = 0f
    var currentTextIndex = 0
    var idiomList = mutableListOf<List<String>>()
    var randomList: MutableList<String>  = mutableListOf()
    var currentText = ""
    var correctText = ""
    var indexList: MutableList<Int> = mutableListOf()
    var totalList: MutableList<Int> = mutableListOf()

    /**
     * Seeds idiomList with one empty inner list, so index 0 exists before any load.
     */
    init {
        idiomList.add(mutableListOf())
    }

    fun reset() {
        currentIndex = 0
        currentTextIndex = 0
        currentText = ""
        correctText = ""
        startX = 0f
        // New lists are assigned here rather than cleared, so an earlier reference keeps its old
        // contents.
        indexList = mutableListOf()
        totalList = mutableListOf()
    }

    fun saveState(context: Context) {
        val data = IdiomTrainsViewmodelData(
            idiomList,
            randomList,
            currentIndex,
            currentTextIndex,
            currentText,
            correctText,
            startX,
            indexList,
            totalList
        )
        val json = Gson().toJson(data)
        MmkvManager.getInstance(context).putString(StringDecoder.decode(""), json)
    }

    fun loadState(context: Context) {
        val mmkv = MmkvManager.getInstance(context)
        val json = mmkv.getString(StringDecoder.decode(""), "")
        // If nothing is stored, the current values stay, including the seeded inner list.
        if (json.isNullOrBlank()) return
        val data = Gson().fromJson(json, IdiomTrainsViewmodelData::class.java)
        idiomList = data.idiomList.ifEmpty { mutableListOf() }
        randomList = data.randomList.ifEmpty { mutableListOf() }
        currentIndex = data.currentIndex
        currentTextIndex = data.currentTextIndex
        currentText = data.currentText
        correctText = data.correctText
        startX = data.startX
        indexList = data.indexList
        totalList = data.totalList
    }

}
