/*
 * Embeds a fragment, created by reflection, inside this view and hands it the parsed
 * CrashRedPacketData as JSON in its arguments. setDataJson must run before onInit, or the fragment
 * gets a default data object. Any failure while creating or adding the fragment is printed, and
 * the view stays empty.
 */
package com.torrerix.component.view

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ReflectUtils
import com.google.gson.Gson
import com.torrerix.component.data.CrashRedPacketData
import unnamed.StringDecoder

class ChestCrashView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) :
    JsonBaseView(context, attributeSet)
{
    var data = CrashRedPacketData()
    init {
        // The fragment transaction targets this id, so each instance needs its own generated id.
        id = generateViewId()
    }


    override fun saveState() {

    }

    override fun restoreState() {

    }

    override fun setDataListJson(dataListJson: String) {

    }

    override fun setViewJson(viewJson: String) {

    }

    override fun setDataJson(dataJson: String) {
        if (dataJson.isNotBlank()) {
            data = Gson().fromJson(dataJson, CrashRedPacketData::class.java)
        }
    }

    override fun onInit() {
        try {
            // The fragment is built through its no-argument constructor.
            val fragment = ReflectUtils.reflect(StringDecoder.decode("")).newInstance().get<Fragment>()
            val bundle = Bundle()
            // The data is serialized back to JSON, since Bundle arguments take a string here.
            bundle.putString(StringDecoder.decode(""),Gson().toJson(data))
            fragment.arguments = bundle
            // commitAllowingStateLoss lets the add go through even after the host fragment has
            // saved its state.
            getHostFragment().childFragmentManager.beginTransaction().add(id, fragment).commitAllowingStateLoss()
        } catch (e: Exception) {
            println(e)
        }
    }

    override fun onRelease() {

    }

}
