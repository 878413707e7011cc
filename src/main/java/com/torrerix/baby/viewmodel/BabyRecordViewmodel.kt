/*
 * Stores one BabyRecordData and a list of BabyAdapterData as Gson JSON strings in the MMKV store
 * from MmkvManager, under keys produced by StringDecoder.decode. The load methods turn a missing
 * or blank string into null or an empty list. The save methods overwrite the stored string whole,
 * so a later load returns what was last saved.
 */
package com.torrerix.baby.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.data.BabyAdapterData
import com.torrerix.component.data.BabyRecordData
import unnamed.MmkvManager
import unnamed.StringDecoder

/**
 * 宝宝记录页面vm
 */
class BabyRecordViewmodel : ViewModel() {

    fun loadBabyRecord(context: Context): BabyRecordData? {
        // The default and the elvis fallback guarantee a non-null string, so only blankness needs
        // checking below.
        val babyRecordString = MmkvManager.getMmkv(context)
            .getString(StringDecoder.decode(""), "") ?: ""
        // Blank text is treated as nothing saved. Malformed JSON is not caught here, so Gson's
        // parse exception reaches the caller.
        val babyRecordData = if (babyRecordString.isNotBlank()) {
            //本地存储有，返回本地数据
            Gson().fromJson(babyRecordString, BabyRecordData::class.java)
        } else {
            null
        }
        return babyRecordData
    }

    fun saveBabyRecord(babyData: BabyRecordData, context: Context) {
        val babyRecordString = Gson().toJson(babyData)
        MmkvManager.getMmkv(context).putString(StringDecoder.decode(""), babyRecordString)
    }

    /**
     * The TypeToken keeps BabyAdapterData as the element type. Without it Gson would build untyped
     * maps.
     */
    fun loadBabyList(context: Context): MutableList<BabyAdapterData> {
        val babyList = MmkvManager.getMmkv(context)
            .getString(StringDecoder.decode(""), "") ?: ""

        val list: MutableList<BabyAdapterData> = if (babyList.isNotBlank()) {
            //本地存储有，返回本地数据
            Gson().fromJson(babyList, object : TypeToken<MutableList<BabyAdapterData>?>() {}.type)
        } else {
            // A new empty list lets the caller add items and pass it to saveBabyList without a
            // null check.
            mutableListOf()
        }

        return list
    }

    fun saveBabyList(babyList: List<BabyAdapterData>, context: Context) {
        // The whole list is serialized, so removing items means saving the shorter list.
        val string = Gson().toJson(babyList)
        MmkvManager.getMmkv(context).putString(StringDecoder.decode(""), string)
    }
}
