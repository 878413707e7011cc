/*
 * Shows two image buttons, each given the parsed view data: one opens GoldGeniusTextActivity and
 * the other opens GoldGeniusRecordActivity. On init it reads the stored text JSON, and only when
 * that is blank does it request the text list and save the result through GoldGeniusTextViewModel.
 * setDataJson must run before either button is tapped, because both click handlers read data.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater

import com.google.gson.Gson
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.GoldGeniusRecordActivity
import com.torrerix.education.activity.GoldGeniusTextActivity
import com.torrerix.education.data.GoldGeniusTextData
import com.torrerix.education.databinding.EducationViewGoldGeniusTextBinding
import com.torrerix.education.viewmodel.GoldGeniusTextViewModel
import com.torrerix.education.viewmodel.JsonEducationViewModel

import unnamed.ImageLoader3
import unnamed.MmkvManager
import unnamed.StringDecoder

class GoldGeniusTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : JsonBaseView(context, attrs) {
    private lateinit var data: BaseJsonViewData

    private val binding = EducationViewGoldGeniusTextBinding.inflate(LayoutInflater.from(context))

    /**
     * One view model is observed while a second JsonEducationViewModel sends the request into that
     * same LiveData, so the response reaches the save step below.
     */
    private fun loadTextList() {
        val textListViewModel = JsonEducationViewModel()
        textListViewModel.goldGeniusTextList.observe(this) {
            // A null value is skipped and nothing is saved, so the stored text stays blank and the
            // next init requests the list again.
            it ?: return@observe
            // Gson turns the list back into JSON before it is handed to saveTexts.
            GoldGeniusTextViewModel().saveTexts(context, Gson().toJson(it))
        }
        JsonEducationViewModel().requestSplitData(
            StringDecoder.decode(""),
            1,
            500,
            GoldGeniusTextData::class.java,
            textListViewModel.goldGeniusTextList
        )
    }

    override fun onInit() {
        addView(binding.root)

        ImageLoader3.with(context).load(StringDecoder.decode(""))
            .into(binding.history)
        ImageLoader3.with(context).load(StringDecoder.decode(""))
            .into(binding.study)
        val savedTextJson =
            MmkvManager.getInstance2(context).getString(StringDecoder.decode(""), "")
                ?: ""
        // Texts are fetched only when nothing is stored yet
        if (savedTextJson.isBlank()) {
            loadTextList()
        }

        binding.study.setOnClickListener {
            val intent = Intent(context, GoldGeniusTextActivity::class.java)
            intent.putExtra(StringDecoder.decode(""), data)
            context.startActivity(intent)
        }

        binding.history.setOnClickListener {
            val intent = Intent(context, GoldGeniusRecordActivity::class.java)
            intent.putExtra(StringDecoder.decode(""), data)
            context.startActivity(intent)
        }

    }

    override fun onRelease() {
    }

    fun updateView() {
    }

    fun onRefresh() {
    }

    override fun setDataJson(dataJson: String) {
        data = Gson().fromJson(dataJson, BaseJsonViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun setViewJson(viewJson: String) {
    }

}
