/*
 * Persists a list of words and a map from Long to Int in MMKV as Gson JSON strings, each under a
 * decoded key. Each load returns a fresh empty collection when the stored string is missing or
 * blank, and each save overwrites the whole stored value.
 */
package com.torrerix.education.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import unnamed.MmkvManager
import unnamed.StringDecoder

class StepGreatViewModel : ViewModel(){
    private val gson = Gson()
    
    fun loadWords(context: Context):MutableList<String>{
        val mmkv = MmkvManager.instance.getInstance(context)
        val wordsString = mmkv.getString(StringDecoder.decode(
            ""), "") ?: ""

        return if (wordsString.isNotBlank()){
            // The TypeToken keeps the generic element type, so Gson builds a MutableList<String>
            // rather than a raw list.
            gson.fromJson(wordsString, object : TypeToken<MutableList<String>>() {}.type)
        }else{
            mutableListOf()
        }
    }

    fun saveWords(context: Context, list: MutableList<String>) {
        val wordsString = gson.toJson(list)
        MmkvManager.instance.getInstance(context).putString(
            StringDecoder.decode(""), wordsString
        )
    }

    fun loadProgress(context: Context) :MutableMap<Long, Int>{
        val mmkv = MmkvManager.instance.getInstance(context)
        val progressString = mmkv.getString(StringDecoder.decode(
            ""), "") ?:""
        return if(progressString.isNotBlank()){
            // JSON object keys are strings, and the TypeToken makes Gson convert each one back to
            // a Long key.
            Gson().fromJson(progressString, object : TypeToken<MutableMap<Long, Int>>() {}.type)
        }else{
            mutableMapOf()
        }
    }

    fun saveProgress(context: Context, map: MutableMap<Long, Int>) {
        val progressString = gson.toJson(map)
        MmkvManager.instance.getInstance(context).putString(
            StringDecoder.decode(""), progressString)
    }


}
