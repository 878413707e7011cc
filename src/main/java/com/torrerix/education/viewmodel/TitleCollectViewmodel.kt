/*
 * Reads two JSON values from MmkvManager: a map of exam questions keyed by TitleType, and a list
 * of consult entries. Each falls back to an empty collection when the stored text is blank. Two
 * fixed tables map TitleType values to labels, one with six quality and knowledge types and one
 * with three document types. Each build method loads the question map and keeps only the types
 * found in its table, paired with their labels. A category therefore appears only when stored
 * questions exist for it.
 */
package com.torrerix.education.viewmodel

import android.content.Context

import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.education.data.ConsultData
import com.torrerix.education.data.ExamQuestion
import com.torrerix.education.data.TitleCollectData
import com.torrerix.education.data.TitleType

import java.lang.reflect.Type

import unnamed.MmkvManager
import unnamed.StringDecoder

class TitleCollectViewmodel:ViewModel() {



    fun loadExamQuestions(context:Context): Map<TitleType, List<ExamQuestion>> {

        // The Elvis fallback turns a null result into blank text, so the blank check below covers
        // both missing and empty storage.
        val titlesInfo = MmkvManager.getInstance2(context).getString(StringDecoder.decode(""),"") ?: ""

        return if(titlesInfo.isBlank()){
            mutableMapOf()
        }else{

            // The anonymous TypeToken subclass keeps the full generic type at runtime, so Gson can
            // build the typed map.
            val type:Type = object : TypeToken<Map<TitleType, List<ExamQuestion>>>() {}.type
            Gson().fromJson(titlesInfo,type)
        }

    }

    /**
     * The build methods loop over the loaded question map, not this table. Their output order
     * follows the loaded map, not the order here.
     */
    private val qualityTitles: MutableMap<TitleType,String> = mutableMapOf(

        Pair(TitleType.QualityMiddle , StringDecoder.decode("")),
        Pair(TitleType.QualityPrimary , StringDecoder.decode("")),
        Pair(TitleType.QualityKindergarten , StringDecoder.decode("")),
        Pair(TitleType.KnowledgePrimary , StringDecoder.decode("")),
        Pair(TitleType.KnowledgeKindergarten , StringDecoder.decode("")),
        Pair(TitleType.KnowledgeMiddle , StringDecoder.decode("")),

    )


    /**
     * Example: a stored map with QualityPrimary and TextDocuments yields one entry, QualityPrimary
     * with its label from this table.
     */
    fun buildQualityCollects(context:Context):MutableList<TitleCollectData>{


        val teacherInfo = loadExamQuestions(context)

        val titleCollectData = mutableListOf<TitleCollectData>()

       for((key,value) in teacherInfo){

           if(getQualityTitles().containsKey(key)){
               // The non-null assertion holds because containsKey was checked on the same map just
               // before.
               titleCollectData.add(TitleCollectData(key,getQualityTitles()[key]!!))
           }
       }

        return titleCollectData

    }

    /**
     * This returns the same mutable map, not a copy, so a caller's edits change what later build
     * calls filter against.
     */
    fun getQualityTitles():MutableMap<TitleType,String>{

        return qualityTitles

    }


    private val documentTitles: MutableMap<TitleType,String> = mutableMapOf(

        Pair(TitleType.TextDocuments , StringDecoder.decode("")),
        Pair(TitleType.Presentations , StringDecoder.decode("")),
        Pair(TitleType.SpreadSheet , StringDecoder.decode("")),
    )

    fun getDocumentTitles():MutableMap<TitleType,String>{
        return documentTitles
    }

    /**
     * This works like buildQualityCollects but filters against the three document types.
     */
    fun buildDocumentCollects(context:Context):MutableList<TitleCollectData>{


        val teacherInfo = loadExamQuestions(context)

        val titleCollectData = mutableListOf<TitleCollectData>()

        for((key,value) in teacherInfo){

            if(getDocumentTitles().containsKey(key)){
                titleCollectData.add(TitleCollectData(key,getDocumentTitles()[key]!!))
            }
        }

        return titleCollectData
    }

    /**
     * This uses the same blank check and TypeToken pattern as loadExamQuestions, for a list of
     * consult entries.
     */
    fun loadConsultData(context:Context): MutableList<ConsultData> {
        val consultInfo = MmkvManager.getInstance2(context).getString(StringDecoder.decode(""),"") ?: ""
        return if(consultInfo.isBlank()){
            mutableListOf()
        }else{
            val type:Type = object : TypeToken<MutableList<ConsultData>>() {}.type
            Gson().fromJson(consultInfo,type)
        }
    }
}
