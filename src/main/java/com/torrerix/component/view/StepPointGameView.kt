/*
 * Embeds a fragment that is created by reflection from a class name into this view. setDataJson
 * and setDataListJson parse JSON into data and dataList. onInit serializes both back to JSON, puts
 * them in the fragment's arguments, and adds the fragment to this view's generated id through the
 * host fragment's child fragment manager. The setters must run before onInit, or the fragment
 * receives the defaults: an empty object and an empty list.
 */
package com.torrerix.component.view

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.widget.FrameLayout

import androidx.fragment.app.Fragment

import com.blankj.utilcode.util.ReflectUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.data.TopGeniusGameViewData
import com.torrerix.component.data.TopGeniusListData

import unnamed.StringDecoder

class StepPointGameView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null):JsonBaseView(context, attributeSet){

    /**
     * The fragment transaction finds its container by id, so each instance needs a unique
     * generated id.
     */
    init {
        id = FrameLayout.generateViewId()
    }
    /**
     * A default instance, so toJson still has an object when setDataJson is never called or gets
     * blank input.
     */
    var data = TopGeniusGameViewData()
    val dataList = mutableListOf<TopGeniusListData>()

    override fun onInit() {
        try {
            // The game fragment is created from its class name and placed inside this view
            val fragment = ReflectUtils.reflect(StringDecoder.decode("")).newInstance().get<Fragment>()
            val bundle = Bundle()
            bundle.putString(StringDecoder.decode(""), Gson().toJson(data))
            bundle.putString(StringDecoder.decode(""), Gson().toJson(dataList))
            fragment.arguments = bundle
            // commitAllowingStateLoss does not throw if the host has already saved its state, but
            // the add may then be lost on restore.
            getHostFragment().childFragmentManager.beginTransaction().add(id, fragment).commitAllowingStateLoss()
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    override fun setDataJson(dataJson: String){
        // Blank input keeps the previous value instead of clearing it.
        if (dataJson.isNotBlank()){
            data = Gson().fromJson(dataJson, TopGeniusGameViewData::class.java)
        }
    }

    override fun setDataListJson(dataListJson: String){
        if (dataListJson.isNotBlank()){
            // Replaces the earlier contents rather than appending to them.
            dataList.clear()
            dataList.addAll(Gson().fromJson<List<TopGeniusListData>>(dataListJson, object : TypeToken<List<TopGeniusListData>>() {}.type))
        }
    }

    override fun setViewJson(viewJson: String) {
    }

    fun setBackgroundJson() {
    }

    fun setStyleJson() {
    }

    fun setEventJson() {
    }
}
