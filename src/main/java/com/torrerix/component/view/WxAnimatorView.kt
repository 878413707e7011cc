/*
 * Embeds a fragment inside this view. The view gives itself a generated id, and setDataJson parses
 * the data into data. onInit then creates the fragment class by reflection, passes the data back
 * as JSON in its arguments and adds it under the host fragment's child manager into this view's
 * id. setDataJson has to run before onInit for the fragment to receive parsed data.
 */
package com.torrerix.component.view

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.widget.FrameLayout

import androidx.fragment.app.Fragment

import com.blankj.utilcode.util.ReflectUtils
import com.google.gson.Gson
import com.torrerix.component.data.WxImageAnimatorViewData

import unnamed.StringDecoder

class WxAnimatorView(context: Context, attributeSet: AttributeSet?) :
    JsonBaseView(context, attributeSet) {

    constructor(context: Context) : this(context, null)

    var data = WxImageAnimatorViewData()
    init {
        // A unique id is needed so the fragment transaction's add(id, …) has this view as its
        // container.
        id = FrameLayout.generateViewId()
    }
    override fun setViewJson(viewJson: String) {
    }

    override fun setDataJson(dataJson: String) {
        // Blank input keeps the default instance, so toJson always serialises an object.
        if (dataJson.isNotBlank())
            data = Gson().fromJson(
                dataJson,
                WxImageAnimatorViewData::class.java
            )
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun onInit() {
        // The fragment class is created by reflection and gets the data as JSON
        val fragmentClazz =
            ReflectUtils.reflect(StringDecoder.decode(""))
                .newInstance()
                .get<Fragment>()
        val bundle = Bundle()
        bundle.putString(StringDecoder.decode(""), Gson().toJson(data))
        fragmentClazz.arguments = bundle
        // commitAllowingStateLoss lets the add go through even after the host has saved its state,
        // but the add may be lost if that state is restored.
        getHostFragment().childFragmentManager.beginTransaction()
            .add(id, fragmentClazz)
            .commitAllowingStateLoss()
    }

    override fun onShow() {
    }

    override fun onHide() {
    }

    override fun onRelease() {
    }
}
