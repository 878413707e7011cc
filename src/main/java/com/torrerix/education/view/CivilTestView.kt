/*
 * Shows a card with three question sets inside a JSON-configured view, reading its settings from a
 * JSON string into a CivilTestData and opening CivilActivity when a tapped area is clicked. onInit
 * wires the click and message listeners, fills the correct, unfinished and incorrect counters from
 * the view model's three lists, and applies backgrounds and card images from data. Each click
 * serializes the current data back to JSON and passes it in the Intent. Each message from
 * TravelLiveData recounts the lists, so the counters follow answers saved elsewhere.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.gson.Gson
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.CivilActivity
import com.torrerix.education.data.CivilTestData
import com.torrerix.education.databinding.EducationViewCivilBinding
import com.torrerix.education.viewmodel.CivilTestViewmodel
import unnamed.ImageLoader3
import unnamed.StringDecoder
import unnamed.TravelLiveData

class CivilTestView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : JsonBaseView(context, attributeSet) {

    /**
     * Inflated without a parent, so the layout only shows once init adds its root to this view.
     */
    val binding = EducationViewCivilBinding.inflate(LayoutInflater.from(context))

    /**
     * Holds empty defaults until setDataJson replaces it. Only onInit reads it for images, so data
     * set after onInit changes the images only if onInit runs again.
     */
    var data = CivilTestData()

    private val viewModel = CivilTestViewmodel()

    init {
        addView(binding.root)
    }

    override fun onInit() {
        bindListeners()
        refreshCounts()
        loadImages()
    }

    private fun bindListeners() {
        binding.civilLayout.setOnClickListener { startCivilActivity() }
        binding.rightLayout.setOnClickListener { startCivilActivityFromLayout2() }
        binding.rightLayoutBo.setOnClickListener { startCivilActivityFromLayout3() }

        // Every message triggers a full recount, whatever its value.
        TravelLiveData.message.observe(this) {
            onViewModelChanged(it)
        }
    }

    private fun onViewModelChanged(tag: String) {
        refreshCounts()
    }

    /**
     * Serializes data when clicked, so the activity gets whatever setDataJson last stored, not the
     * state at init.
     */
    private fun startCivilActivityFromLayout3() {
        val gson = Gson()
        val dataJsonStr = gson.toJson(data)
        val intent = Intent(context, CivilActivity::class.java)
        intent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""))
        intent.putExtra(StringDecoder.decode(""), dataJsonStr)
        context.startActivity(intent)
    }

    private fun startCivilActivityFromLayout2() {
        val gson = Gson()
        val dataJsonStr = gson.toJson(data)
        val intent = Intent(context, CivilActivity::class.java)
        intent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""))
        intent.putExtra(StringDecoder.decode(""), dataJsonStr)
        context.startActivity(intent)
    }

    private fun startCivilActivity() {
        val gson = Gson()
        val dataJsonStr = gson.toJson(data)
        val intent = Intent(context, CivilActivity::class.java)
        intent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""))
        intent.putExtra(StringDecoder.decode(""), dataJsonStr)
        context.startActivity(intent)
    }

    /**
     * A non-blank image URL wins over the gradient colors, which are used only when both ends are
     * non-blank. Color.parseColor throws IllegalArgumentException on a malformed color string.
     */
    private fun loadImages() {
        if (!data.bgImgUrl.isNullOrBlank()) {
            GlideUtils.loadBackground(data.bgImgUrl, binding.civilLayout)
            GlideUtils.loadBackground(data.bgImgUrl, binding.rightLayout)
            GlideUtils.loadBackground(data.bgImgUrl, binding.rightLayoutBo)
        } else if (!data.bgColorStart.isNullOrBlank() && !data.bgColorEnd.isNullOrBlank()) {
            // One drawable object is set as the background of all three layouts.
            val gradientDrawable = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                intArrayOf(Color.parseColor(data.bgColorStart), Color.parseColor(data.bgColorEnd))
            )
            binding.civilLayout.background = gradientDrawable
            binding.rightLayout.background = gradientDrawable
            binding.rightLayoutBo.background = gradientDrawable
        }
        // Each card image loads only when its own URL is non-blank. Otherwise the view keeps its
        // layout default.
        if (!data.card1Url.isNullOrBlank()) {
            ImageLoader3.with(context.applicationContext)
                .load(data.card1Url)
                .into(binding.cardIv)
        }
        if (!data.card2Url.isNullOrBlank()) {
            ImageLoader3.with(context.applicationContext)
                .load(data.card2Url)
                .into(binding.cardIvPolitics)
        }
        if (!data.card3Url.isNullOrBlank()) {
            ImageLoader3.with(context.applicationContext)
                .load(data.card3Url)
                .into(binding.cardIvNumber)
        }
    }

    override fun onShow() {
    }

    override fun onHide() {
    }

    override fun onRelease() {
    }

    override fun setDataJson(dataJson: String) {
        // A blank string leaves the current data as it is instead of passing it to Gson.
        if (dataJson.isNotBlank()) {
            val gson = Gson()
            data = gson.fromJson(dataJson, CivilTestData::class.java)
        }
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun setViewJson(viewJson: String) {
    }

    private fun refreshCounts() {
        val civilList = viewModel.loadCivilList(context)
        val numberList = viewModel.loadNumberList(context)
        val politicsList = viewModel.loadPoliticsList(context)

        // Resets every counter first, so an empty list shows this default text rather than a stale
        // count from an earlier refresh.
        binding.correctTv.text = StringDecoder.decode("")
        binding.unFinishTv.text = StringDecoder.decode("")
        binding.incorrectTv.text = StringDecoder.decode("")

        binding.correctTvPolitics.text = StringDecoder.decode("")
        binding.unFinishTvPolitics.text = StringDecoder.decode("")
        binding.incorrectTvPolitics.text = StringDecoder.decode("")

        binding.correctTvNumber.text = StringDecoder.decode("")
        binding.unFinishTvNumber.text = StringDecoder.decode("")
        binding.incorrectTvNumber.text = StringDecoder.decode("")

        // A selectPosition of -1 marks a question that has not been answered yet
        if (civilList.isNotEmpty()) {
            // An answered item counts as correct only when isCorrect equals true, and as incorrect
            // only when it equals false. For example, items with selectPosition -1, (0, true) and
            // (1, false) give correct 1, unfinished 1 and incorrect 1.
            binding.correctTv.text = civilList.count { it.isCorrect == true && it.selectPosition != -1 }.toString()
            binding.unFinishTv.text = civilList.count { it.selectPosition == -1 }.toString()
            binding.incorrectTv.text = civilList.count { it.isCorrect == false && it.selectPosition != -1 }.toString()
        }

        if (numberList.isNotEmpty()) {
            binding.correctTvPolitics.text = numberList.count { it.isCorrect == true && it.selectPosition != -1 }.toString()
            binding.unFinishTvPolitics.text = numberList.count { it.selectPosition == -1 }.toString()
            binding.incorrectTvPolitics.text = numberList.count { it.isCorrect == false && it.selectPosition != -1 }.toString()
        }

        if (politicsList.isNotEmpty()) {
            binding.correctTvNumber.text = politicsList.count { it.isCorrect == true && it.selectPosition != -1 }.toString()
            binding.unFinishTvNumber.text = politicsList.count { it.selectPosition == -1 }.toString()
            binding.incorrectTvNumber.text = politicsList.count { it.isCorrect == false && it.selectPosition != -1 }.toString()
        }
    }

}
