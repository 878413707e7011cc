/*
 * Shows three image tiles for English practice: step-by-step, cloze and translation. Each tile
 * opens its own activity and passes the parsed data as an extra. The root view is attached when
 * the view is built, while onInit loads the tile images and binds the clicks, so setDataJson
 * should run before onInit for the images to appear. The three open methods follow one pattern:
 * build an explicit Intent, attach data, start the activity, then report the click to analytics.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.ComponentClozeQuestionActivity
import com.torrerix.education.activity.ComponentTranslateActivity
import com.torrerix.education.activity.StepByEnglishActivity
import com.torrerix.education.data.StepByEnglishViewData
import com.torrerix.education.databinding.EducationViewEnglishBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import unnamed.ImageLoader
import unnamed.StringDecoder

/**
 * 英文一步一步入口
 */
class StepByEnglishView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : JsonBaseView(context, attrs) {

    /**
     * Stays null until setDataJson runs, and Gson also gives null when the JSON body is "null".
     */
    private var data: StepByEnglishViewData? = null

    private val binding = EducationViewEnglishBinding.inflate(LayoutInflater.from(context))

    init {
        // Attached at construction, unlike StepActiveView, so the layout exists even before
        // onInit.
        addView(binding.root)
    }

    override fun onInit() {
        loadImagesAndBindClicks()
    }

    override fun onHide() {

    }

    override fun setViewJson(viewJson: String) {

    }

    override fun setDataJson(dataJson: String) {
        data = Gson().fromJson(dataJson, StepByEnglishViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {

    }

    override fun onRelease() {

    }

    override fun onShow() {

    }

    private fun loadImagesAndBindClicks() {
        // With no data the three images are skipped, but the listeners below are still bound.
        data?.let {
            ImageLoader.with(context).load(it.stepByImgUrl).into(binding.footEnglishRoot)
            ImageLoader.with(context).load(it.clozeImgUrl).into(binding.fillBlankRoot)
            ImageLoader.with(context).load(it.translateImgUrl).into(binding.translateRoot)
        }
        binding.footEnglishRoot.setOnClickListener {
            openStepByEnglishActivity(it)
        }
        binding.fillBlankRoot.setOnClickListener {
            openClozeQuestionActivity(it)
        }
        binding.translateRoot.setOnClickListener {
            openTranslateActivity(it)
        }
    }

    @SensorsDataInstrumented
    private fun openStepByEnglishActivity(v: View) {
        val intent = Intent(context, StepByEnglishActivity::class.java)
        // data may still be null here, and the activity is then started with a null extra.
        intent.putExtra(StringDecoder.decode(""), data)
        context.startActivity(intent)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    @SensorsDataInstrumented
    private fun openTranslateActivity(v: View) {
        val intent = Intent(context, ComponentTranslateActivity::class.java)
        intent.putExtra(StringDecoder.decode(""), data)
        // Started from the view's own context, so this depends on what the host passed to the
        // constructor.
        context.startActivity(intent)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * 完形填空入口
     */
    @SensorsDataInstrumented
    private fun openClozeQuestionActivity(v: View) {
        val intent = Intent(context, ComponentClozeQuestionActivity::class.java)
        intent.putExtra(StringDecoder.decode(""), data)
        context.startActivity(intent)
        // Reporting after the launch means a failing startActivity skips the analytics event.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

}
