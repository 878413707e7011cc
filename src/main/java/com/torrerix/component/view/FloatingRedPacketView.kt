/*
 * Shows a floating red-packet fragment that is created by reflection from a class name that
 * StringDecoder supplies. setDataJson parses JSON into FloatingRedPacketData. onInit builds the
 * fragment, stores the data as a JSON string in its arguments, and adds it under this view's id
 * through the host fragment's child manager. Failures are caught and printed, so nothing is shown.
 */
package com.torrerix.component.view

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ReflectUtils
import com.google.gson.Gson
import com.torrerix.component.data.FloatingRedPacketData
import unnamed.StringDecoder

/**
 * 悬浮红包
 */
@SuppressLint("ViewConstructor")
class FloatingRedPacketView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
) : JsonBaseView(context, attributeSet) {

    var data: FloatingRedPacketData = FloatingRedPacketData()
    /**
     * The generated id is the container that the fragment is added into.
     */
    init {
        //生成id
        id = FrameLayout.generateViewId()
    }
    /**
     * 加载内容
     */
    override fun onInit() {
        try {
            // ReflectUtils loads the class and creates it with its no-argument constructor. If the
            // class is not found or is not a Fragment, the catch below handles it.
            val clazz = ReflectUtils.reflect(StringDecoder.decode("")).newInstance().get<Fragment>()
            val bundle = Bundle()
            // The argument holds the data serialized back to JSON, under a key from StringDecoder.
            bundle.putString(StringDecoder.decode(""), Gson().toJson(data))
            clazz.arguments = bundle
            // commitAllowingStateLoss allows the add after the host saved its state, but the
            // fragment may then be missing after a restore.
            getHostFragment()
                .childFragmentManager.beginTransaction()
                .add(id, clazz)
                .commitAllowingStateLoss()
        }catch (e: Exception){
            println(e)
        }
    }

    override fun setDataJson(dataJson: String) {
        // A blank string keeps the current data.
        if(dataJson.isNotBlank())
            data = Gson().fromJson(dataJson,FloatingRedPacketData::class.java)
    }

    fun reset() {

    }


    fun refresh() {

    }


    override fun onRelease() {

    }
    override fun setDataListJson(dataListJson: String) {

    }

    override fun setViewJson(viewJson: String) {

    }
}
