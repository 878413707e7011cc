/*
 * Holds the editing operations for an idiom list. Each method changes the list the caller passes
 * in, in place, and then publishes the result through its own LiveData. Add, edit, delete and
 * delete-by-type publish a Gson JSON string of the whole list, while filtering and removing the
 * selection publish a list. The ViewModel keeps no list of its own, so the caller owns the data.
 * These methods set LiveData values directly, so they belong on the main thread.
 */
package com.torrerix.education.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.torrerix.education.data.IdiomAccData

import unnamed.StringDecoder

class IdiomAccViewModel : ViewModel() {
    /**
     * Each private MutableLiveData is exposed read-only through the property after it, so only
     * this class can publish; removedIdioms is exposed through getRemovedIdioms instead.
     */
    private val addedJson = MutableLiveData<String>()
    val addedJsonLiveData: LiveData<String>
        get() = addedJson
    private val deletedJson = MutableLiveData<String>()
    val deletedJsonLiveData: LiveData<String>
        get() = deletedJson
    private val editedJson = MutableLiveData<String>()
    val editedJsonLiveData: LiveData<String>
        get() = editedJson
    private val filteredIdioms = MutableLiveData<List<IdiomAccData>>()
    val filteredIdiomsLiveData: LiveData<List<IdiomAccData>>
        get() = filteredIdioms
    private val removedIdioms = MutableLiveData<List<Any>>()
    private val deleteAllJson = MutableLiveData<String>()
    val deleteAllJsonLiveData: LiveData<String>
        get() = deleteAllJson

    /*
    * 删除词语的单元分类
    */
    fun deleteAllDataByType(
        idiomList: MutableList<IdiomAccData>,
        wordsType: List<String>
    ) {
        // Drops every item whose useType shares at least one entry with wordsType; for example
        // useType [a, b] with wordsType [b] is removed, and an empty wordsType removes nothing.
        idiomList.removeAll { idiomData->
            idiomData.useType.any { wordsType.contains(it) }
        }
        // The caller's list is already shortened at this point, so the JSON holds only the
        // remaining items.
        deleteAllJson.value=Gson().toJson(idiomList)
    }
    /*
    * 更新word的信息
    * */
    fun updateIdiom(idiom: String,
                    mean: String,
                    scene: String,
                    apperception: String,
                    useType: List<String>,
                    beSavedIdiomAccList: MutableList<IdiomAccData>,
                    position: Int
    ){

        // Replaces the entry in place; a position outside 0 until size throws
        // IndexOutOfBoundsException and nothing is published.
        beSavedIdiomAccList[position] = IdiomAccData(
            idiom,
            mean,
            scene,
            apperception,
            useType)
        val updateJson=Gson().toJson(beSavedIdiomAccList)
        editedJson.value=updateJson

    }
    fun getRemovedIdioms(): LiveData<List<Any>>  {
        return  removedIdioms
    }
    /*
    * 添加主页面成语
    * */
    fun addIdiom(idiom: String,
                     mean: String,
                     scene: String,
                     apperception: String,
                     useType: List<String>,
                     beSavedIdiomAccList: MutableList<IdiomAccData>
    ){

        // Uniqueness is checked on the idiom text only; a duplicate shows a toast and leaves both
        // the list and addedJson unchanged.
        if(beSavedIdiomAccList.any { it.idiom==idiom }){
            ToastUtils.showShort(StringDecoder.decode(""))
        }else{
            beSavedIdiomAccList.add(IdiomAccData(idiom, mean,scene,apperception,useType))
            val addedJsonString=Gson().toJson(beSavedIdiomAccList)
            addedJson.value=addedJsonString
        }
    }
    /*
    * 删除主页面选中的词语
    * */

    fun <T : Any> removeIdioms(
            idiomList: MutableList<T>,
            positionList: MutableList<Int>
    ) {
        try {
            // Sorting the caller's positionList in descending order, in place, keeps the lower
            // indices valid while removing: positions [1, 3] become [3, 1], so removing index 3
            // first leaves index 1 pointing at the same item.
            positionList.sortDescending()
            // Positions outside 0 until size are skipped rather than throwing.
            positionList.forEach {number->
                if(number in 0..idiomList.size-1){
                    idiomList.removeAt(number)
                }
            }
            // A new list copy is published, so observers do not share the caller's mutable list.
            removedIdioms.value = idiomList.toMutableList()
        }catch (e: Exception){
            // Any exception publishes an empty list instead of the partly edited one.
            removedIdioms.value=ArrayList<T>()
        }
    }
    /*
    * 过滤List
    * */
    fun filterByUseType(
            idiomList: MutableList<IdiomAccData>,
            filterWords: String
    ) {
        // The filtered list is built first but used only when filterWords differs from the decoded
        // string; a match publishes the unfiltered list itself.
        val filteredIdiomList = idiomList.filter { it.useType.contains(filterWords) }
        if(filterWords== StringDecoder.decode("")){
            filteredIdioms.value=idiomList
        }else{
            filteredIdioms.value=filteredIdiomList
        }
    }

    /*
     * 删除主页面选中的词语
     * */
    fun deleteIdiom(
            position :Int,
            beSavedCountDownList:MutableList<IdiomAccData>
    ) {
        // An invalid position throws IndexOutOfBoundsException here, before anything is published.
        beSavedCountDownList.removeAt(position)
        val deletedJsonString=Gson().toJson(beSavedCountDownList)
        
        deletedJson.value=deletedJsonString
    }

}
