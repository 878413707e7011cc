/*
 * Shows the entry card for a music-beat game: a falling-node animation built from four image
 * pairs, and a start button tinted with a theme color that opens StepActiveActivity with the
 * parsed data. The host must call setDataJson before onInit, because onInit reads data to fill the
 * views; the other lifecycle and JSON hooks do nothing.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.StepActiveActivity
import com.torrerix.education.data.StepActiveViewData
import com.torrerix.education.databinding.EducationViewStepActiveBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import unnamed.StringDecoder

/**
 * 音乐跳动游戏入口
 */
class StepActiveView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : JsonBaseView(context, attrs) {

    /**
     * Set only by setDataJson; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var data: StepActiveViewData

    /**
     * Inflated without a parent, so nothing is shown until onInit adds the root to this view.
     */
    private val binding = EducationViewStepActiveBinding.inflate(LayoutInflater.from(context))

    override fun onInit() {
        addView(binding.root)
        populateViews()
        setupListeners()
    }

    override fun onHide() {

    }

    override fun setViewJson(viewJson: String) {

    }

    override fun setDataJson(dataJson: String) {
        data = Gson().fromJson(dataJson, StepActiveViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {

    }

    override fun onRelease() {

    }

    override fun onShow() {

    }

    private fun populateViews() {
        with(binding.nodeView) {
            setAllLit(true)
            // The fall speed and spawn frequency are fixed here and cannot be changed from the
            // JSON.
            setFallSpeed(10f)
            setSpawnFrequency(350)
            // Pairs are added in order 1 to 4, and each call passes the un-prefixed URL first.
            addImagePair(data.unImgUrl1, data.imgUrl1)
            addImagePair(data.unImgUrl2, data.imgUrl2)
            addImagePair(data.unImgUrl3, data.imgUrl3)
            addImagePair(data.unImgUrl4, data.imgUrl4)
        }
        // parseColor throws IllegalArgumentException if themeColor is not a recognised color
        // string such as "#FF6600".
        binding.start.setTextColor(Color.parseColor(data.themeColor))
        binding.start.setOnClickListener {
            openActivity(it)
        }
    }

    private fun setupListeners() {

    }

    @SensorsDataInstrumented
    private fun openActivity(v: View) {
        val intent = Intent(context, StepActiveActivity::class.java)
        intent.putExtra(StringDecoder.decode(""), data)
        context.startActivity(intent)
        // The click is reported to analytics only after startActivity returns.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

}
