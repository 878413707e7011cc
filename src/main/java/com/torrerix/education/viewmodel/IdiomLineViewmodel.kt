/*
 * Holds the state of an idiom line-matching round: left and right word lists, the chosen index
 * pairs, and the drag start and end coordinates and texts, plus running totals. reset clears one
 * round's selection but keeps idiomList, idiomTotalList and totalSelectList. saveState and
 * loadState round-trip every field except enabled as Gson JSON in MMKV, under the key from
 * StringDecoder.decode.
 */
package com.torrerix.education.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.torrerix.education.data.IdiomLineViewmodelData
import unnamed.MmkvManager
import unnamed.StringDecoder

class IdiomLineViewmodel : ViewModel() {
    var idiomList: List<String> = mutableListOf()
    var idiomTotalList: List<String> = mutableListOf()
    var idiomLeftList = mutableListOf<String>()
    var idiomRightList = mutableListOf<String>()
    /**
     * (-1, -1) marks that no pair is chosen, and reset puts this value back.
     */
    var selectPair = Pair(-1, -1)
    var startPosition = Pair(0f, 0f)
    var endPosition = Pair(0f, 0f)
    var startText = ""
    var endText = ""
    var selectList = mutableListOf<Pair<Int, Int>>()
    /**
     * Builds up across rounds, because reset leaves it alone while it clears selectList.
     */
    var totalSelectList: MutableList<Pair<Int, Int>> = mutableListOf()

    /**
     * Not saved or restored, so it keeps its current value across loadState.
     */
    var enabled = true

    fun reset() {
        startText = ""
        endText = ""
        selectPair = Pair(-1, -1)
        startPosition = Pair(0f, 0f)
        endPosition = Pair(0f, 0f)
        // These lists are cleared in place, so any other holder of these references also sees them
        // empty.
        idiomLeftList.clear()
        idiomRightList.clear()
        selectList.clear()
    }

    fun saveState(context: Context) {
        val data = IdiomLineViewmodelData(
            idiomList,
            idiomTotalList,
            idiomLeftList,
            idiomRightList,
            selectPair,
            startPosition,
            endPosition,
            startText,
            endText,
            selectList,
            totalSelectList
        )
        val json = Gson().toJson(data)
        MmkvManager.getInstance(context).putString(StringDecoder.decode(""), json)
    }

    fun loadState(context: Context) {
        val mmkv = MmkvManager.getInstance(context)
        val json = mmkv.getString(StringDecoder.decode(""), "")
        // When nothing is saved, it returns early and leaves every field unchanged.
        if (json.isNullOrBlank()) return
        val data = Gson().fromJson(json, IdiomLineViewmodelData::class.java)
        // ifEmpty swaps an empty restored list for a new mutable one, and non-empty lists are kept
        // as Gson built them.
        idiomList = data.idiomList.ifEmpty { mutableListOf() }
        idiomTotalList = data.idiomTotalList.ifEmpty { mutableListOf() }
        idiomLeftList = data.idiomLeftList.ifEmpty { mutableListOf() }
        idiomRightList = data.idiomRightList.ifEmpty { mutableListOf() }
        selectPair = data.selectPair
        startPosition = data.startPosition
        endPosition = data.endPosition
        startText = data.startText
        endText = data.endText
        selectList = data.selectList.ifEmpty { mutableListOf() }
        totalSelectList = data.totalSelectList.ifEmpty { mutableListOf() }
    }
}
