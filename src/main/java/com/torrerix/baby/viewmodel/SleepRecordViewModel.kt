/*
 * Stores two lists as JSON strings in MMKV through Gson: per-baby sleep entries (BabySleepData)
 * and a flat list of SleepRecordData. It also turns today's entries into two PieChartData slices
 * for a chart. The load methods return an empty list when nothing is stored. getRecordPieData
 * reads the flat list, while getSelectedPieData reads the per-baby list and keeps only babies
 * flagged isSelected.
 */
package com.torrerix.baby.viewmodel

import android.content.Context
import android.graphics.Color
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.baby.data.BabySleepData
import com.torrerix.baby.data.PieChartData
import com.torrerix.baby.data.SleepRecordData
import com.torrerix.baby.data.SleepRecordViewData
import com.tencent.mmkv.MMKV
import unnamed.DateUtils3
import unnamed.MmkvManager
import unnamed.StringDecoder

class SleepRecordViewModel : ViewModel() {
    /**
     * Reads the per-baby list stored under a decoded key, the counterpart of saveBabySleepList.
     */
    fun loadBabySleepList(context: Context): MutableList<BabySleepData> {
        val mmkv: MMKV = MmkvManager.getMmkv(context)
        val sp = mmkv.getString(StringDecoder.decode(""), "")
        // A missing or blank string gives a new empty mutable list, so callers can append to it
        // without a null check.
        val list:MutableList<BabySleepData> = if (sp.isNullOrBlank()) {
            mutableListOf()
        } else {
            Gson().fromJson(sp, object : TypeToken<MutableList<BabySleepData>>() {}.type)
        }
        return list
    }

    /**
     * Replaces the whole stored flat list with the JSON of data, so callers must pass the full
     * list, not only new items.
     */
    fun saveSleepRecords(context: Context, data: MutableList<SleepRecordData>) {
        val json = Gson().toJson(data)
        MmkvManager.getMmkv(context).putString(StringDecoder.decode(""), json)
    }


    fun getRecordPieData(context: Context, data: SleepRecordViewData) =
        loadSleepRecords(context).let { records ->
            var allTime = 0
            var onBedTime = 0
            var outBedTime = 0

            // Only entries whose date equals today's dotted date count. allTime adds every such
            // entry, including types other than 0 or 1, so the two fractions can sum to less than
            // 1.
            records.forEach { item ->
                if (item.date == DateUtils3.getTodayDotted()) {
                    allTime += item.time
                    when (item.type) {
                        0 -> onBedTime += item.time
                        1 -> {
                            outBedTime += item.time
                        }
                    }
                }
            }
            // Fractions come from minutes over the total. For example, type 0 for 30 and type 1
            // for 90 gives 0.25 and 0.75. The second slice takes its color from data.themeColor.
            mutableListOf(
                PieChartData(
                    onBedTime.toFloat() / allTime.toFloat(),
                    color = Color.parseColor(StringDecoder.decode("")),
                    lable = StringDecoder.decode("")
                ),
                PieChartData(
                    outBedTime.toFloat() / allTime.toFloat(),
                    color = Color.parseColor(data.themeColor),
                    lable = StringDecoder.decode("")
                )
            )
        }




    /**
     * Same sums as getRecordPieData, but gathered from the recordList of every selected baby.
     */
    fun getSelectedPieData(context: Context, data: SleepRecordViewData) =
        loadBabySleepList(context).let{
            var allTime = 0
            var onBedTime = 0
            var outBedTime = 0
            it.forEach { baby->
                if(baby.isSelected) {
                    baby.recordList.forEach {
                        if(it.date == DateUtils3.getTodayDotted()){
                            allTime+=it.time
                            when(it.type){
                                0 -> onBedTime += it.time
                                1 -> outBedTime += it.time
                            }
                        }
                    }
                }
            }
            mutableListOf(
                PieChartData(
                    onBedTime.toFloat() / allTime.toFloat(),
                    color = Color.parseColor(StringDecoder.decode("")),
                    lable = StringDecoder.decode("")
                ),
                PieChartData(
                    outBedTime.toFloat() / allTime.toFloat(),
                    color = Color.parseColor(data.themeColor),
                    lable = StringDecoder.decode("")
                )
            )
        }



    /**
     * Reads the flat record list, falling back to an empty list when nothing is stored.
     */
    fun loadSleepRecords(context: Context): MutableList<SleepRecordData> {
        val mmkv: MMKV = MmkvManager.getMmkv(context)
        val sp = mmkv.getString(StringDecoder.decode(""), "")
        val list:MutableList<SleepRecordData> = if (sp.isNullOrBlank()) {
            mutableListOf()
        } else {
            Gson().fromJson(sp, object : TypeToken<MutableList<SleepRecordData>>() {}.type)
        }
        return list
    }

    /**
     * Overwrites the stored per-baby list as a whole. Selection flags are kept in the JSON along
     * with the records.
     */
    fun saveBabySleepList(context: Context, data: List<BabySleepData>) {
        val json = Gson().toJson(data)
        MmkvManager.getMmkv(context).putString(StringDecoder.decode(""), json)
    }
}
