/*
 * Loads and saves a list of GoldGeniusTextData that is kept as one JSON string in MmkvManager.
 */
package com.torrerix.education.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.education.data.GoldGeniusTextData
import unnamed.MmkvManager
import unnamed.StringDecoder

class GoldGeniusTextViewModel : ViewModel() {

    fun loadTexts(context: Context): MutableList<GoldGeniusTextData> {
        val planJson = MmkvManager.getInstance(context).getString(StringDecoder.decode(""), "") ?: ""
        val typeToken = object : TypeToken<MutableList<GoldGeniusTextData>>() {}.type
        // A missing or blank stored entry gives an empty mutable list instead of a Gson parse.
        return if (planJson.isNotBlank()) {
            Gson().fromJson(planJson, typeToken)
        } else {
            mutableListOf()
        }
    }

    /**
     * listStr is stored exactly as given, so the caller must pass a JSON array in the form that
     * loadTexts parses.
     */
    fun saveTexts(context: Context, listStr: String) {
        MmkvManager.getInstance(context).putString(StringDecoder.decode(""), listStr)
    }
}
