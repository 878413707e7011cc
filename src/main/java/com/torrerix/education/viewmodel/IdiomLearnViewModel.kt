/*
 * Tracks idiom learning progress. learnIdiom moves one item from the pending list to the learned
 * list, saves both lists as JSON in MMKV and publishes what remains. Separate helpers send
 * in-process broadcasts and publish whether a timestamp falls on today. Callers observe the
 * results through getLearnIdioms and getLastTimeCheck, and the LiveData setters require the main
 * thread.
 */
package com.torrerix.education.viewmodel

import android.content.Context
import android.content.Intent

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.gson.Gson
import com.torrerix.component.data.IdiomStoreData
import com.branevan.game.utils.util.DateTimeUtil
import com.tencent.mmkv.MMKV

import unnamed.StringDecoder

class IdiomLearnViewModel : ViewModel() {
    private val pendingText = MutableLiveData<String>()
    private val statusText = MutableLiveData<String>()
    private val lastTimeCheck = MutableLiveData<Boolean>()
    private val lastTimeCheckLiveData: LiveData<Boolean>
        get() = lastTimeCheck
    private val learnIdioms = MutableLiveData<List<IdiomStoreData>>()
    private val learnIdiomsLiveData: LiveData<List<IdiomStoreData>>
        get() = learnIdioms
    /*
    * 成语标记为已学习
    * */

    fun learnIdiom(
        haveBeenLearnList: MutableList<IdiomStoreData>,
        learnIdiomList: MutableList<IdiomStoreData>,
        itemPosition: Int, kvUtil: MMKV
    ){
        // The item is read before the removeAt below. contains uses equals, so an equal item
        // already learned is not added twice, yet it is still removed from the pending list.
        if (!haveBeenLearnList.contains(learnIdiomList[itemPosition])) {
            haveBeenLearnList.add(learnIdiomList[itemPosition])
        }
        // itemPosition must be valid; otherwise the index access above throws before anything is
        // saved.
        learnIdiomList.removeAt(itemPosition)

        // Both lists are written after the move, so the stored state matches memory; each list
        // goes under its own key from StringDecoder.
        kvUtil.putString(StringDecoder.decode(""), Gson().toJson(learnIdiomList))
        kvUtil.putString(StringDecoder.decode(""), Gson().toJson(haveBeenLearnList))
        learnIdioms.value=learnIdiomList
    }
    /*
    * 更新广播
    * */
    fun sendUpdateBroadcast(context: Context){
        // 创建一个新的 Intent 用于更新数据的广播
        val updateIntent = Intent(StringDecoder.decode(""))
        // 使用 LocalBroadcastManager 发送广播
        LocalBroadcastManager.getInstance(context).sendBroadcast(updateIntent)

    }
    /*
    * 更新判断条件
    * */
    fun updateLastTimeCheck(lastTime:Long){
        // Publishes true when DateTimeUtil.isToday accepts lastTime, and false otherwise.
        lastTimeCheck.value= DateTimeUtil.isToday(lastTime)

    }
    /*
    * 成语学习数据更新
    * */
    fun getLearnIdioms():LiveData<List<IdiomStoreData>>{
        return learnIdiomsLiveData
    }
    fun getLastTimeCheck():LiveData<Boolean>{
        return lastTimeCheckLiveData
    }
    /*
    * 广播传输数据
    * */
    fun broadcastLearnIdioms(context: Context,learnIdiomList: List<IdiomStoreData>){
        // The whole list travels as one JSON string extra, so receivers have to parse it back with
        // Gson.
        val storeAllIdiom: String = Gson().toJson(learnIdiomList)
        val intent = Intent(StringDecoder.decode(""))
        // 将数据包含在 Intent 的 Extra 中
        intent.putExtra(StringDecoder.decode(""), storeAllIdiom)
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }


}
