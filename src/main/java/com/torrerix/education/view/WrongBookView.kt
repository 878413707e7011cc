/*
 * Hosts a WrongBookFragment inside this view. setDataJson stores the parsed settings. onInit
 * serializes those settings back to JSON in the fragment's arguments and adds the fragment to the
 * host fragment's child manager, using this view's own id as the container.
 */
package com.torrerix.education.view

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View

import com.google.gson.Gson
import com.torrerix.component.data.WrongBookViewData
import com.torrerix.component.fragment.WrongBookFragment
import com.torrerix.component.view.JsonBaseView

import unnamed.StringDecoder

class WrongBookView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : JsonBaseView(context, attributeSet) {

    private var wrongBookData: WrongBookViewData = WrongBookViewData()

    init {
        // A generated id lets the fragment transaction in onInit target this view as its
        // container.
        id = View.generateViewId()
    }

    override fun onInit() {
        val wrongBookFragment = WrongBookFragment()
        val bundle = Bundle().apply {
            putString(StringDecoder.decode(""), Gson().toJson(wrongBookData))
        }
        wrongBookFragment.arguments = bundle
        // If onInit runs before any setDataJson, the default WrongBookViewData is what gets
        // serialized into the arguments.
        getHostFragment().childFragmentManager
            .beginTransaction()
            .add(id, wrongBookFragment)
            .commitAllowingStateLoss()
    }
    override fun setDataJson(dataJson: String) {
        // Blank input keeps the previous data, which is initially a default WrongBookViewData.
        if (dataJson.isNotBlank()) {
            wrongBookData = Gson().fromJson(dataJson, WrongBookViewData::class.java)
        }
    }

    override fun onShow() {

    }

    override fun onHide() {

    }

    override fun onRelease() {

    }
    override fun setDataListJson(dataListJson: String) {

    }
    override fun setViewJson(viewJson: String) {

    }
}
