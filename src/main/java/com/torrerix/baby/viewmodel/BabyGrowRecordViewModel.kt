/*
 * Keeps a list of BabyGrowRecordData as one Gson JSON string in MmkvManager storage and reads it
 * back. Callers load the whole list, change it, and save it whole again.
 */
package com.torrerix.baby.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.baby.data.BabyGrowRecordData
import unnamed.MmkvManager
import unnamed.StringDecoder

class BabyGrowRecordViewModel : ViewModel() {

    fun getRecords(context: Context): MutableList<BabyGrowRecordData> {
        val data = MmkvManager.getInstance(context).getString(StringDecoder.decode(""), "") ?: ""
        // A blank or missing value yields a new empty mutable list instead of being parsed.
        return if (data.isNotBlank()) {
            Gson().fromJson(data, object : TypeToken<MutableList<BabyGrowRecordData>>() {}.type)
        } else {
            mutableListOf()
        }
    }

    fun saveRecords(context: Context, list: MutableList<BabyGrowRecordData>) {
        MmkvManager.getInstance(context).putString(StringDecoder.decode(""), Gson().toJson(list))
    }
}
