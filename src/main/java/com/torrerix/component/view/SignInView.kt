/*
 * Embeds a fragment in this view, configured by JSON. setDataJson parses the data, and onInit
 * writes it back to JSON as a fragment argument, then adds a fragment created by reflection into
 * this view's own container. setDataJson must run before onInit, or the fragment gets the default
 * data. The other hooks do nothing.
 */
package com.torrerix.component.view

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.widget.FrameLayout

import androidx.fragment.app.Fragment

import com.blankj.utilcode.util.ReflectUtils
import com.google.gson.Gson
import com.torrerix.component.data.SignInViewData

import unnamed.StringDecoder

class SignInView(context : Context, attributeSet: AttributeSet?) : JsonBaseView(context, attributeSet) {
    init {
        // The generated id is the container id used in onInit.
        id = FrameLayout.generateViewId()
    }

    /**
     * Public and mutable, so callers can replace it without going through setDataJson.
     */
    var data: SignInViewData = SignInViewData()

    constructor(context : Context) : this(context, null)

    fun onReset() {

    }

    override fun onRelease() {

    }

    override fun setViewJson(viewJson: String){

    }

    override fun setDataJson(dataJson: String) {
        // Blank input keeps the previous data, and Gson never produces a null for this non-null
        // field.
        if (dataJson.isBlank())
            return
        data = Gson().fromJson(dataJson, SignInViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {

    }

    override fun onInit() {
        try {
            // Needs a public no-argument constructor, and the result must be a Fragment, or the
            // catch below takes over.
            val glassesFragment =
                ReflectUtils.reflect(StringDecoder.decode(""))
                    .newInstance().get<Fragment>()
            val bundle = Bundle()
            val json = Gson().toJson(data)
            bundle.putString(StringDecoder.decode(""), json)
            glassesFragment.arguments = bundle
            // commitAllowingStateLoss lets the add go through even after the host has saved its
            // state.
            getHostFragment().childFragmentManager.beginTransaction()
                .add(id, glassesFragment)
                .commitAllowingStateLoss()
        } catch (e: Exception) {
            // Failures are only printed, which leaves the view empty.
            println(e)
        }
    }

    fun onDestroyView() {

    }

}
