/*
 * Hosts a reflectively created fragment, whose class is named by a decoded string, inside this
 * view. onInit serialises data to JSON, passes it in the fragment's arguments under a decoded key,
 * and adds the fragment into this view's generated id through the host fragment's child fragment
 * manager. setDataJson parses data beforehand, and blank input keeps the default instance.
 */
package com.torrerix.component.view

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ReflectUtils
import com.google.gson.Gson
import com.torrerix.component.data.MineViewData
import unnamed.StringDecoder

class MineView(context: Context, attributeSet: AttributeSet?) : JsonBaseView(context, attributeSet) {
    constructor(context: Context) : this(context, null)

    init {
        // The generated id is the container the fragment transaction in onInit adds into.
        id = View.generateViewId()
    }

    var data = MineViewData()

    override fun onInit() {
        val fragment: Fragment = ReflectUtils.reflect(StringDecoder.decode("")).newInstance().get()
        val bundle = Bundle()
        data?.apply {
            bundle.putString(StringDecoder.decode(""), Gson().toJson(this))
        }
        fragment.arguments = bundle
        getHostFragment().childFragmentManager.beginTransaction()
            .add(id, fragment)
            .commitAllowingStateLoss()
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun setDataJson(dataJson: String) {
        if(!dataJson.isBlank()) {
            data = Gson().fromJson(dataJson, MineViewData::class.java)
        }
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun onShow() {
    }

    override fun onHide() {
    }

    override fun onRelease() {
    }
}
