/*
 * Runs a daily sign-in counter card whose label shows the count highlighted in the theme color.
 * The count and the last sign-in time are kept in MMKV under keys built from a shared prefix. A
 * click shows a toast when today is already recorded. Otherwise it increments the count, stores
 * today's time, redraws the label and opens AccruedSignDialog. setDataJson supplies the theme
 * color and is expected before onInit, which colors the button and draws the first label.
 */
package com.torrerix.education.view

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.google.gson.Gson
import com.torrerix.component.data.BaseJsonViewData
import unnamed.DateUtils2
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.databinding.EducationViewAccruedSignBinding
import com.torrerix.education.dialog.AccruedSignDialog
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import unnamed.MmkvManager
import unnamed.StringDecoder
import unnamed.ToastHelper

class AccruedSignView @JvmOverloads  constructor(
    context: Context, attributeSet: AttributeSet?=null)
    : JsonBaseView(context, attributeSet) {
    val binding = EducationViewAccruedSignBinding.inflate(LayoutInflater.from(context))

    /**
     * Shared prefix for every MMKV key this view reads and writes.
     */
    private val signKeyPrefix = StringDecoder.decode("")
    /**
     * Starts as a default instance, so a blank data string leaves it in place.
     */
    private var viewData = BaseJsonViewData()

    init {
        addView(binding.root)
    }

    private fun updateSignText() {
        // Builds leading text, then the count, then trailing text; only the count part gets the
        // theme color span.
        binding.tv.text  = SpannableStringBuilder().also {
            it.append(StringDecoder.decode(""))
            val highlightWord = SpannableStringBuilder(getSignDay().toString())
            highlightWord.setSpan(ForegroundColorSpan(Color.parseColor(viewData.themeColor )),0,highlightWord.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            it.append(highlightWord)
            it.append(StringDecoder.decode(""))
        }
    }

    private fun isSignedToday(): Boolean {
        // Compares the stored time with DateUtils2.startOfDay for the current time; when nothing
        // is saved yet, the stored time falls back to 0.
        return getSignTime() == DateUtils2.startOfDay(System.currentTimeMillis())
    }

    private fun saveSignRecord() {
        // Adds one to the stored count, so 3 becomes 4; with no saved value, the first sign-in
        // stores 1.
        val day = getSignDay()+1
        MmkvManager.getInstance(context)
            .putInt(signKeyPrefix + StringDecoder.decode(""),day)
        MmkvManager.getInstance(context).putLong(signKeyPrefix+StringDecoder.decode(""), DateUtils2.startOfDay(System.currentTimeMillis()))
    }

    @SensorsDataInstrumented
    private fun onSignClick(view: View){
        if (isSignedToday()){
            ToastHelper.showToast(context,StringDecoder.decode(""),1000L)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }else{
            // Saving comes before the redraw so the label reads the new count.
            saveSignRecord()
            updateSignText()
            AccruedSignDialog(this.context).apply { show()
                setCancelable(true)
                setCanceledOnTouchOutside(true)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    private fun getSignDay(): Int {
        return (MmkvManager.getInstance(context)).getInt(signKeyPrefix + StringDecoder.decode(""), 0)
    }

    private fun getSignTime(): Long {
        return MmkvManager.getInstance(context).getLong(signKeyPrefix + StringDecoder.decode(""), 0)
    }
    override fun onInit() {
        binding.sign.setOnClickListener { onSignClick(it) }
        updateSignText()
        binding.sign.setBackgroundColor(Color.parseColor(viewData.themeColor))
    }

    override fun onShow() {
    }

    override fun onHide() {
    }

    override fun onRelease() {
    }

    override fun setDataJson(dataJson: String) {
        if (dataJson.isBlank()) return
        viewData = Gson().fromJson(dataJson, BaseJsonViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun setViewJson(viewJson: String) {
    }

}
