/*
 * Keeps a selected day for a plan screen and stores plan lists keyed by day as one Gson JSON
 * string in MmkvManager. The date is held twice, in mutableDate (read through dateLiveData) and in
 * the plain selectedDate field, and each date method updates both. addPlan reads the whole map
 * through loadPlans, appends one entry, and writes the map back, while savePlans replaces it
 * outright.
 */
package com.torrerix.education.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import unnamed.DateUtils2
import com.torrerix.education.data.ExcellencePlanData
import unnamed.MmkvManager
import unnamed.StringDecoder

class ExcellenceViewmodel: ViewModel() {
    val mutableDate = MutableLiveData<Long>(DateUtils2.startOfDay(System.currentTimeMillis()))
    val dateLiveData: LiveData<Long> = mutableDate

    var selectedDate: Long = DateUtils2.startOfDay(System.currentTimeMillis())

    fun setDate(date: Long) {
        // postValue delivers later on the main thread, so until then mutableDate.value still holds
        // the previous day, and a move call made in between steps from that older value.
        selectedDate = date
        mutableDate.postValue(selectedDate)
    }

    // The date moves in steps of one day
    fun moveDateBack() {
        // 86400000 ms is 24 × 60 × 60 × 1000, one day; if the LiveData holds null it stays null
        // and selectedDate falls back to the start of today.
        mutableDate.value = mutableDate.value?.minus(86400000L)
        selectedDate = mutableDate.value ?: DateUtils2.startOfDay(System.currentTimeMillis())
    }

    fun moveDateForward() {
        mutableDate.value = mutableDate.value?.plus(86400000L)
        selectedDate = mutableDate.value ?: DateUtils2.startOfDay(System.currentTimeMillis())
    }

    fun addPlan(excellencePlanData: ExcellencePlanData, date: Long, context: Context) {
        val existingPlan = loadPlans(context)
        // The date is used as the map key unchanged, so plans only collect under one day when
        // callers pass the same value each time. Gson writes the Long keys as JSON strings and the
        // TypeToken in loadPlans reads them back as Long.
        val dayPlans = existingPlan[date] ?: mutableListOf()
        dayPlans.add(excellencePlanData)
        existingPlan[date] = dayPlans
        val json = Gson().toJson(existingPlan)
        MmkvManager.getInstance(context).putString(StringDecoder.decode(""), json)
    }

    fun loadPlans(context: Context): MutableMap<Long, MutableList<ExcellencePlanData>> {
        val planJson = MmkvManager.getInstance(context).getString(StringDecoder.decode(""), "") ?: ""
        val typeToken = object : TypeToken<MutableMap<Long, MutableList<ExcellencePlanData>>>() {}.type
        return if (planJson.isNotBlank()) {
            Gson().fromJson(planJson, typeToken)
        } else {
            mutableMapOf()
        }
    }

    fun savePlans(planMap: MutableMap<Long, MutableList<ExcellencePlanData>>, context: Context) {
        val json = Gson().toJson(planMap)
        MmkvManager.getInstance(context).putString(StringDecoder.decode(""), json)
    }
}
