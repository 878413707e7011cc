/*
 * Produces JSON for a list of albums and publishes it instead of storing it. addAlbum appends to a
 * list supplied by the caller. editAlbum and deleteAlbum reread the list from MMKV, change one
 * position and serialize the whole list. Each operation sets its own LiveData (save, edit or
 * delete) with the full JSON, and this class never writes it back to MMKV. babyView is a separate
 * value set through setBabyView. Every update uses setValue, so these methods must run on the main
 * thread.
 */
package com.torrerix.baby.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.baby.data.LuckyBBAddData
import com.torrerix.baby.data.LuckyBBAlbumData
import com.torrerix.baby.data.LuckyBabyViewData
import unnamed.MmkvManager
import unnamed.StringDecoder

class LuckyBbViewModel : ViewModel() {

    private val babyViewMutable = MutableLiveData<LuckyBabyViewData>()
    private val babyView: LiveData<LuckyBabyViewData> = babyViewMutable

    private val saveAlbumResultMutable = MutableLiveData<String>()
    private val saveAlbumResult: LiveData<String> = saveAlbumResultMutable

    private val editAlbumResultMutable = MutableLiveData<String>()
    private val editAlbumResult: LiveData<String> = editAlbumResultMutable

    private val deleteResultMutable = MutableLiveData<String>()
    private val deleteResult: LiveData<String> = deleteResultMutable

    fun setBabyView(luckyBabyViewData: LuckyBabyViewData) {
        babyViewMutable.value = luckyBabyViewData
    }

    fun getBabyView(): LiveData<LuckyBabyViewData> {
        return babyView
    }

    fun getEditAlbumResult(): LiveData<String> {
        return editAlbumResult
    }

    fun getSaveAlbumResult(): LiveData<String> {
        return saveAlbumResult
    }

    fun getDeleteResult(): LiveData<String> {
        return deleteResult
    }

    /**
     * beSavedAlbumData is appended to in place, so the caller's list grows too.
     */
    fun addAlbum(
        title: String,
        date: String,
        remark: String,
        addDataList: List<LuckyBBAddData>,
        beSavedAlbumData: MutableList<LuckyBBAlbumData>
    ) {
        val images = ArrayList<String>()
        addDataList.forEach {
            // Items without a uri are skipped, so three items with one null uri give two images.
            val uri = it.uri ?: return@forEach
            images.add(uri)
        }
        beSavedAlbumData.add(LuckyBBAlbumData(title, date, remark, images))
        val saveAlbumJson = Gson().toJson(beSavedAlbumData)
        saveAlbumResultMutable.value = saveAlbumJson
    }

    fun editAlbum(
        context: Context,
        title: String,
        date: String,
        remark: String,
        position: Int,
        editDataList: List<LuckyBBAddData>
    ) {
        // The position below indexes this stored list, not any copy the caller holds.
        val beSavedAlbumJson = MmkvManager.getMmkv(context).getString(StringDecoder.decode(""), "").toString()
        val images = ArrayList<String>()
        editDataList.forEach {
            val uri = it.uri ?: return@forEach
            images.add(uri)
        }
        // The TypeToken keeps LuckyBBAlbumData as the element type.
        val beSavedAlbumData = Gson().fromJson<MutableList<LuckyBBAlbumData>>(beSavedAlbumJson, object : TypeToken<MutableList<LuckyBBAlbumData?>?>() {}.type)
        val luckyBBAlbumData = LuckyBBAlbumData(
            title,
            date,
            remark,
            images
        )
        // position must be within 0 until size, or set throws IndexOutOfBoundsException. The album
        // is replaced whole: its images come only from editDataList.
        beSavedAlbumData[position] = luckyBBAlbumData
        val saveAlbumJson = Gson().toJson(beSavedAlbumData)
        editAlbumResultMutable.value = saveAlbumJson
    }

    fun deleteAlbum(context: Context, position: Int) {
        val beSavedAlbumJson = MmkvManager.getMmkv(context).getString(StringDecoder.decode(""), "").toString()
        val beSavedAlbumData: MutableList<LuckyBBAlbumData> = Gson().fromJson(beSavedAlbumJson, object : TypeToken<MutableList<LuckyBBAlbumData>?>() {}.type)
        // Later albums shift down one index, so deleting 1 from [A, B, C] leaves [A, C] with C at
        // 1.
        beSavedAlbumData.removeAt(position)
        val saveAlbumJson = Gson().toJson(beSavedAlbumData)
        deleteResultMutable.value = saveAlbumJson
    }

}
