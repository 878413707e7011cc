/*
 * Keeps a list of HappyPlayScoreView.countData as JSON in MMKV. Each change reloads the whole list
 * through loadScores, edits it in memory and writes the whole list back. No copy is kept between
 * calls.
 */
package com.torrerix.education.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.education.view.HappyPlayScoreView
import unnamed.MmkvManager
import unnamed.StringDecoder

class HappyPlayViewModel : ViewModel() {

    fun addScore(context: Context, data: HappyPlayScoreView.countData) {
        loadScores(context).apply {
            // Each new score goes to index 0, so the stored list runs from newest to oldest.
            add(0, data)
            Gson().toJson(this).apply {
                MmkvManager.getInstance2(context).putString(StringDecoder.decode(""), this)
            }
        }
    }

    fun removeScore(context: Context, index: Int) {
        loadScores(context).apply {
            // index must be in 0 until size; otherwise removeAt throws and nothing is saved.
            removeAt(index)
            Gson().toJson(this).apply {
                MmkvManager.getInstance2(context).putString(StringDecoder.decode(""), this)
            }
        }
    }

    fun updateScore(context: Context, data: HappyPlayScoreView.countData, index: Int) {
        loadScores(context).apply {
            // Removing and then inserting at the same index replaces the entry in place. With
            // three scores and index 1, entries 0 and 2 keep their positions.
            removeAt(index)
            add(index, data)
            Gson().toJson(this).apply {
                MmkvManager.getInstance2(context).putString(StringDecoder.decode(""), this)
            }
        }
    }

    fun loadScores(context: Context): MutableList<HappyPlayScoreView.countData> {
        val mmkv = MmkvManager.getInstance2(context)
        val json = mmkv.getString(StringDecoder.decode(""), "") ?: ""
        val list = if (json.isNotBlank()) {
            Gson().fromJson<MutableList<HappyPlayScoreView.countData>>(
                json,
                object : TypeToken<MutableList<HappyPlayScoreView.countData>>() {}.type
            )
        } else {
            mutableListOf()
        }
        return list
    }
}
