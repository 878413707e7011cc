/*
 * Stores the record photo list as one JSON string under a single MMKV key, using Gson both to
 * write it and to read it back.
 */
package com.torrerix.baby.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.baby.data.RecordPhotoData
import unnamed.MmkvManager
import unnamed.StringDecoder
import java.util.ArrayList

class BabyRecordPhotoViewModel : ViewModel() {

    /**
     * A missing or blank string gives a new empty list. Otherwise Gson builds a new
     * RecordPhotoData list on every call.
     */
    fun loadRecordPhotos(context: Context): MutableList<RecordPhotoData> {
        val mmkv = MmkvManager.getInstance2(context)
        val json = mmkv.getString(StringDecoder.decode(""), "") ?: ""
        return if (json.isNotBlank()) {
            val type = object : TypeToken<MutableList<RecordPhotoData>>() {}.type

            Gson().fromJson(json, type)
        } else {
            ArrayList<RecordPhotoData>()
        }
    }

    fun saveRecordPhotos(context: Context, data: List<RecordPhotoData>) {
        val mmkv = MmkvManager.getInstance2(context)
        val json = Gson().toJson(data)
        mmkv.putString(StringDecoder.decode(""), json)
    }
}
