/*
 * Shows payout data by hosting a Fragment inside this view. setDataJson parses the JSON into data,
 * keeping the previous value when the input is blank. onInit then creates a Fragment class by
 * reflection from a decoded name, passes data back as JSON under a decoded argument key, and adds
 * the Fragment to this view through the host fragment's child fragment manager. setDataJson has to
 * run before onInit, or the Fragment gets the default TabPayoutsData. Any failure while building
 * or adding the Fragment is caught and only printed.
 */
package com.torrerix.component.view

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ReflectUtils
import com.google.gson.Gson
import com.torrerix.component.data.TabPayoutsData
import unnamed.StringDecoder

class TopPayoutsView(context: Context, attributeSet: AttributeSet?) : JsonBaseView(context, attributeSet) {
    var data = TabPayoutsData()
    init {
        // The fragment transaction in onInit uses this id as its container, so the view needs a
        // generated id before that call.
        id = generateViewId()
    }

    constructor(context: Context) : this(context, null)

    override fun onShow() {
        
    }

    override fun onHide() {
        
    }

    override fun setDataJson(dataJson: String) {
        if (dataJson.isNotBlank()) {
            data = Gson().fromJson(dataJson, TabPayoutsData::class.java)
        }
    }

    override fun onInit() {
        try {
            val fragment =  ReflectUtils.reflect(StringDecoder.decode("")).newInstance().get<Fragment>()
            val bundle = Bundle()
            bundle.putString(StringDecoder.decode(""), Gson().toJson(data))
            fragment.arguments = bundle
            getHostFragment().childFragmentManager.beginTransaction().add(id, fragment).commitAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onRelease() {
        
    }

    override fun setDataListJson(dataListJson: String) {
        
    }

    override fun setViewJson(viewJson: String) {
        
    }
}
