/*
 * Shows three images whose URLs come from a JSON-parsed ThreeImgEntryViewData, and each image
 * opens its own jump link through UrlRouter when tapped. setDataJson must be called before onInit,
 * because onInit reads the lateinit data and throws if it was never set. The inflated layout is
 * attached to this view only in onInit.
 */
package com.torrerix.component.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.gson.Gson
import com.torrerix.component.data.ThreeImgEntryViewData
import com.torrerix.component.databinding.ComponentViewThreeImgEntryBinding
import unnamed.ImageLoader3
import unnamed.UrlRouter

class ThreeImgEntryView(context: Context, attrs: AttributeSet? = null) :
    JsonBaseView(context, attrs) {

    private val binding = ComponentViewThreeImgEntryBinding.inflate(LayoutInflater.from(context))
    private lateinit var data: ThreeImgEntryViewData

    constructor(context: Context) : this(context, null)

    override fun setViewJson(viewJson: String) {

    }

    override fun setDataListJson(dataListJson: String) {

    }

    override fun setDataJson(dataJson: String) {
        data = Gson().fromJson(dataJson, ThreeImgEntryViewData::class.java)
    }

    override fun onInit() {
        addView(binding.root)

        // The listeners read data at tap time, so a later setDataJson changes which link opens but
        // not which images are shown.
        binding.img1.setOnClickListener {
            UrlRouter.openUrl(context, data.jumpLink1)
        }
        binding.img2.setOnClickListener {
            UrlRouter.openUrl(context, data.jumpLink2)
        }
        binding.img3.setOnClickListener {
            UrlRouter.openUrl(context, data.jumpLink3)
        }

        ImageLoader3.with(context).load(data.img1Url).into(binding.img1)
        ImageLoader3.with(context).load(data.img2Url).into(binding.img2)
        ImageLoader3.with(context).load(data.img3Url).into(binding.img3)
    }

    fun reset() {

    }

    override fun onRelease() {

    }

    fun refresh() {

    }
}
