/*
 * Shows an idiom-battle entry card configured from JSON. setDataJson parses the data with Gson,
 * and onInit attaches the inflated layout, wires the button and loads two images from the parsed
 * URLs. A button click opens AIIdiomActivity carrying the parsed data. setDataJson must run before
 * onInit or any click, because viewData is lateinit and reading it earlier throws.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.AIIdiomActivity
import com.torrerix.education.data.AIIdiomViewData
import com.torrerix.education.databinding.EducationViewAiIdiomBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import unnamed.ImageLoader3
import unnamed.StringDecoder

class AIIdiomBattleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : JsonBaseView(context, attrs) {

    private lateinit var viewData: AIIdiomViewData

    /**
     * Inflated without a parent, so the root becomes part of this view only when onInit adds it.
     */
    private val binding = EducationViewAiIdiomBinding.inflate(LayoutInflater.from(context))

    private fun loadImages() {
        ImageLoader3.with(context).load(viewData.frontImgUrl).into(binding.img)
        ImageLoader3.with(context).load(viewData.frontBtnIMGUrl).into(binding.btn)
    }

    override fun setDataJson(dataJson: String) {
        viewData = Gson().fromJson(dataJson, AIIdiomViewData::class.java)
    }

    override fun setViewJson(viewJson: String) = Unit

    override fun onShow() = Unit

    override fun onHide() = Unit

    override fun onRelease() = Unit

    override fun setDataListJson(dataListJson: String) = Unit

    override fun onInit() {
        addView(binding.root)
        binding.btn.setOnClickListener { openIdiomActivity(it) }
        loadImages()
    }

    @SensorsDataInstrumented
    private fun openIdiomActivity(view: View) {
        val intent = Intent(context, AIIdiomActivity::class.java)
        // The whole parsed object is passed as an extra, so AIIdiomViewData must be Parcelable or
        // Serializable for this putExtra overload to compile.
        intent.putExtra(StringDecoder.decode(""), viewData)
        context.startActivity(intent)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
