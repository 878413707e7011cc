/*
 * Uses the same Fragment-hosting flow as the points view, but for StepViewStyleData. setDataJson
 * parses the JSON into the public data field. onInit then creates a Fragment by reflection from a
 * decoded class name, passes the data back as a JSON string argument, and adds the Fragment into
 * this view through the host fragment's child FragmentManager.
 */
package com.torrerix.component.view

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ReflectUtils
import com.google.gson.Gson
import com.torrerix.component.data.StepViewStyleData
import unnamed.StringDecoder

class StepStyleView(context: Context, attributeSet: AttributeSet?) :
    JsonBaseView(context, attributeSet) {

    init {
        id = generateViewId()
    }

    constructor(context: Context) : this(context, null)

    var data: StepViewStyleData = StepViewStyleData()

    override fun setViewJson(viewJson: String) {
        //ignore
    }

    override fun setDataListJson(dataListJson: String) {
        //ignore
    }

    override fun setDataJson(dataJson: String) {
        if (dataJson.isNotBlank()) {
            data = Gson().fromJson(dataJson, StepViewStyleData::class.java)
        }
    }

    fun reset() {

    }

    override fun onRelease() {

    }

    fun refresh() {

    }

    override fun onInit() {
        // A failure in the reflection, the cast to Fragment or the transaction is printed and
        // swallowed, so the view is left empty instead of crashing.
        try {
            val clazz = StringDecoder.decode("")
            val instance = ReflectUtils.reflect(clazz).newInstance().get<Fragment>()
            val args = Bundle()
            val data = Gson().toJson(data)
            args.putString(StringDecoder.decode(""), data)
            instance.arguments = args
            getHostFragment().childFragmentManager.beginTransaction().add(id, instance)
                .commitAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
