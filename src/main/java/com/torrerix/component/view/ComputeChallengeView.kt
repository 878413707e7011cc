/*
 * Hosts a ComputeFragment inside this view. setDataJson parses JSON into a ComputeChallengeData,
 * and onInit then puts that object into the fragment's arguments and adds the fragment to this
 * view through the host fragment's child manager. Data has to be set before onInit, or the
 * fragment gets the default ComputeChallengeData.
 */
package com.torrerix.component.view

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import com.google.gson.Gson
import com.torrerix.component.data.ComputeChallengeData
import com.torrerix.component.fragment.ComputeFragment
import unnamed.StringDecoder

/**
 * 计算力挑战
 */
@SuppressLint("ViewConstructor")
class ComputeChallengeView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
) : JsonBaseView(context, attributeSet) {

    private var data: ComputeChallengeData = ComputeChallengeData()

    /**
     * A generated id is needed because the fragment transaction places the fragment into the
     * container with this view's id.
     */
    init {
        //生成id
        id = View.generateViewId()
    }

    private fun addComputeFragment() {
        val fragment = ComputeFragment()
        val bundle  = Bundle()
        // The data object goes in as a Serializable, under a key produced by StringDecoder.
        bundle.putSerializable(StringDecoder.decode(""),data)
        fragment.arguments = bundle
        // commitAllowingStateLoss lets the add run even after the host's state was saved, so the
        // fragment may not come back on state restore.
        getHostFragment().childFragmentManager.beginTransaction().add(id, fragment)
            .commitAllowingStateLoss()
    }

    /**
     * 加载内容
     */
    override fun onInit() {
        addComputeFragment()
    }

    override fun setDataJson(dataJson: String) {
        // Blank input leaves the previous or default data in place.
        if(dataJson.isNotBlank())
            data = Gson().fromJson(dataJson,ComputeChallengeData::class.java)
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
