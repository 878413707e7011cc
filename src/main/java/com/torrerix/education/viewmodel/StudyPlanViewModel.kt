/*
 * Keeps a study plan list that the caller owns. Each call changes that list in place and then
 * stores the whole list as one JSON string through MmkvManager, so every add or update rewrites
 * the full stored list instead of one entry. The three getters return read-only LiveData views of
 * private mutable fields.
 */
package com.torrerix.education.viewmodel

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.torrerix.education.data.StudyPlanData

import unnamed.MmkvManager
import unnamed.StringDecoder

class StudyPlanViewModel:ViewModel() {

    private val updateResult = MutableLiveData<String>()
    private val updateResultLive:LiveData<String> = updateResult

    private val addResult = MutableLiveData<String>()
    private val addResultLive:LiveData<String> = addResult

    private val deleteResult = MutableLiveData<String>()
    private val deleteResultLive:LiveData<String> = deleteResult

    /**
     * The new entry replaces the one at position. Position must be in 0 until size, or the
     * assignment throws IndexOutOfBoundsException before anything is stored.
     */
    fun updateStudyPlan(context: Context,title:String,date:String,completeState:String,position:Int,beSavedStudyPlanDate:MutableList<StudyPlanData>){

        val studyPlanData = StudyPlanData(title,date,completeState)
        beSavedStudyPlanDate[position] = studyPlanData
        // Serializing after the change means the stored JSON matches the caller's list, edited
        // entry included.
        val studyPlanInfo = Gson().toJson(beSavedStudyPlanDate)
        MmkvManager.getInstance2(context).putString(StringDecoder.decode(""),studyPlanInfo)

    }

    fun getAddResult():LiveData<String>{
        return addResultLive
    }

    fun getDeleteResult():LiveData<String>{
        return deleteResultLive
    }

    fun getUpdateResult():LiveData<String>{
        return updateResultLive
    }

    fun addStudyPlan(context: Context, title: String, date: String, completeState: String, beSavedStudyPlanDate:MutableList<StudyPlanData>){

        val studyPlanData = StudyPlanData(title,date,completeState)
        // The new entry goes at the end, so a list of three items gets index 3.
        beSavedStudyPlanDate.add(studyPlanData)
        val studyPlanInfo = Gson().toJson(beSavedStudyPlanDate)

        MmkvManager.getInstance2(context).putString(StringDecoder.decode(""),studyPlanInfo)
    }

}
