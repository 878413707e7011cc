/*
 * Stores ExamQuestion lists as JSON strings in MMKV, with one entry per question type.
 * loadQuestions and saveQuestions derive the key from the type in the same way, so a list saved
 * under a type is read back under that type.
 */
package com.torrerix.education.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.education.data.ExamQuestion
import unnamed.MmkvManager
import unnamed.StringDecoder

class ZhengFengExmViewModel : ViewModel()  {

    fun loadQuestions(context: Context, type: Int): List<ExamQuestion> {
        // Types 0, 1 and 2 each pick their own key suffix, and every other value shares the else
        // suffix.
        val question = when (type) {
            0 -> StringDecoder.decode("")
            1 -> StringDecoder.decode("")
            2 -> StringDecoder.decode("")
            else -> StringDecoder.decode("")
        }

        val jsonStr = MmkvManager.getInstance2(context).getString(StringDecoder.decode("")+question, "")
        // A missing or blank entry gives an empty list rather than a parse error.
        return if (!jsonStr.isNullOrBlank()) {
            val type = object : TypeToken<MutableList<ExamQuestion>>() {}.type
            Gson().fromJson(jsonStr, type)
        } else mutableListOf()
    }


    fun saveQuestions(context: Context, type: Int, data: List<ExamQuestion>) {
        val question = when (type) {
            0 -> StringDecoder.decode("")
            1 -> StringDecoder.decode("")
            2 -> StringDecoder.decode("")
            else -> StringDecoder.decode("")
        }

        // The whole list is serialized and replaces the stored entry for that type.
        val jsonStr = Gson().toJson(data)
        MmkvManager.getInstance2(context).putString(StringDecoder.decode("")+question, jsonStr)
    }
}
