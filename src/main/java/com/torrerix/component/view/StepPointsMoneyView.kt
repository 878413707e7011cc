/*
 * Hosts a Fragment inside this view. setDataJson parses the JSON into a StepViewData, and onInit
 * builds a Fragment by reflection from a class name returned by StringDecoder. It then turns the
 * data back into JSON, puts it in the Fragment's arguments, and adds the Fragment to the host
 * fragment's child FragmentManager with this view's id as the container. setDataJson must run
 * before onInit for the data to reach the Fragment; view JSON and list JSON are ignored.
 */
package com.torrerix.component.view

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ReflectUtils
import com.google.gson.Gson
import com.torrerix.component.data.StepViewData
import unnamed.StringDecoder

class StepPointsMoneyView(context: Context, attributeSet: AttributeSet?) :
    JsonBaseView(context, attributeSet) {

    private var data: StepViewData = StepViewData()

    init {
        // The transaction in onInit needs this generated id to find this view as its container.
        id = generateViewId()
    }

    constructor(context: Context) : this(context, null)

    override fun setViewJson(viewJson: String) {
        // ignore
    }

    override fun setDataListJson(dataListJson: String) {
        // ignore
    }

    override fun setDataJson(dataJson: String) {
        // Blank input keeps the previous data, which is a default StepViewData if nothing was set.
        if (dataJson.isNotBlank()) {
            this.data = Gson().fromJson(dataJson, StepViewData::class.java)
        }
    }

    override fun onInit() {
        val clazz = StringDecoder.decode("")
        val instance = ReflectUtils.reflect(clazz).newInstance().get<Fragment>()
        val args = Bundle()
        val data = Gson().toJson(data)
        args.putString(StringDecoder.decode(""), data)
        instance.arguments = args
        getHostFragment().childFragmentManager.beginTransaction().add(id, instance)
            .commitAllowingStateLoss()

    }

    fun reset() {
    }

    override fun onRelease() {
    }

    fun refresh() {
    }
}
