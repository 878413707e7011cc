/*
 * Embeds an e-book reader fragment inside a JSON-driven view. setDataJson parses the incoming JSON
 * into data, and onInit serializes data back to JSON as the fragment's arguments, then adds the
 * fragment under the host fragment's child manager. setDataJson must therefore run before onInit
 * for the fragment to see the parsed content.
 */
package com.torrerix.education.view

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View

import com.google.gson.Gson
import com.torrerix.component.data.ACommonData2
import com.torrerix.component.fragment.BestBookReaderFragment
import com.torrerix.component.view.JsonBaseView

import unnamed.StringDecoder

// 电子书阅读模块
class BookReaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : JsonBaseView(context, attrs) {

    /**
     * Starts as a default instance so onInit has something to serialize even when no data JSON
     * arrives.
     */
    var data = ACommonData2()

    init {
        // The fragment transaction uses this id as its container, so each instance needs a unique
        // one.
        id = View.generateViewId()
    }

    private fun addReaderFragment() {
        val fragment = BestBookReaderFragment()
        val bundle = Bundle()
        bundle.putString(StringDecoder.decode(""), Gson().toJson(data))
        fragment.arguments = bundle
        // commitAllowingStateLoss lets the add proceed after the host's state is saved, though the
        // fragment may then be absent after a restore.
        getHostFragment().childFragmentManager.beginTransaction().add(id, fragment)
            .commitAllowingStateLoss()
    }

    fun onResetState() {

    }

    override fun onInit() {
        addReaderFragment()
    }

    override fun onRelease() {
    }

    fun onClearCache() {

    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun setDataJson(dataJson: String) {
        // Blank input keeps the previous data instead of replacing it.
        if (dataJson.isNotBlank()) {
            data = Gson().fromJson(dataJson, ACommonData2::class.java)
        }
    }

    override fun setViewJson(viewJson: String) {
    }
}
