/*
 * Loads and saves two values through MmkvManager as Gson JSON: a list of BabyGrowHappyData and a
 * single BabyInfoData. Each getter falls back to a default when nothing is stored. Each saver
 * replaces the whole stored value, so changes follow a read, modify, save cycle.
 */
package com.torrerix.baby.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.baby.data.BabyGrowHappyData
import com.torrerix.baby.data.BabyInfoData
import unnamed.MmkvManager
import unnamed.StringDecoder

class BabyGrowViewModel : ViewModel() {

    fun getHappyItems(context: Context): MutableList<BabyGrowHappyData> {
        val data = MmkvManager.getInstance(context).getString(StringDecoder.decode(""), "") ?: ""
        return if (data.isBlank()) {
            // Nothing stored yet: start with three default entries
            mutableListOf(
                BabyGrowHappyData(StringDecoder.decode("")),
                BabyGrowHappyData(StringDecoder.decode("")),
                BabyGrowHappyData(StringDecoder.decode(""))
            )
        } else {
            // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
            // BabyGrowHappyData items instead of plain maps.
            Gson().fromJson(data, object : TypeToken<MutableList<BabyGrowHappyData>>() {}.type)
        }
    }

    fun saveHappyItems(context: Context, data: MutableList<BabyGrowHappyData>) {
        val json = Gson().toJson(data)
        MmkvManager.getInstance(context).putString(StringDecoder.decode(""), json)
    }

    fun getBabyInfo(context: Context): BabyInfoData {
        val data = MmkvManager.getInstance(context).getString(StringDecoder.decode(""), "") ?: ""
        // Blank storage gives a BabyInfoData built with its no-argument constructor.
        return if (data.isBlank()) BabyInfoData() else Gson().fromJson(data, BabyInfoData::class.java)
    }

    fun saveBabyInfo(context: Context, data: BabyInfoData) {
        val json = Gson().toJson(data)
        MmkvManager.getInstance(context).putString(StringDecoder.decode(""), json)
    }
}
