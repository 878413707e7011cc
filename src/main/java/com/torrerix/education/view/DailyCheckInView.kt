/*
 * Shows a daily check-in card whose images depend on whether today already has an entry in a
 * day-keyed map of dialog choices. The map is loaded from StepGreatViewModel in onInit and written
 * back in saveState. Tapping the check image opens DailyCheckInDialog, whose result is stored
 * under today's key and redrawn at once. setDataJson must run before onInit and onShow, because
 * both read the lateinit viewData.
 */
package com.torrerix.education.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.google.gson.Gson
import unnamed.DateUtils2
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.data.DailyCheckInViewData
import com.torrerix.education.databinding.EducationViewDailyCheckInBinding
import com.torrerix.education.dialog.DailyCheckInDialog
import com.torrerix.education.viewmodel.StepGreatViewModel
import unnamed.ImageLoader3
import unnamed.StringDecoder

class DailyCheckInView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    JsonBaseView(context, attrs) {
    private val binding = EducationViewDailyCheckInBinding.inflate(LayoutInflater.from(context))
    private lateinit var viewData: DailyCheckInViewData
    private val viewModel = StepGreatViewModel()
    /**
     * Computed once at construction, so every read and write in this view uses the same day key.
     */
    private val todayKey = DateUtils2.startOfDay(System.currentTimeMillis())
    /**
     * Maps a day key to the index the dialog returned; onInit replaces the whole map with the
     * loaded progress.
     */
    private var checkedDays = mutableMapOf<Long, Int>()

    // (check image, container image) pairs, indexed by the value chosen in the check-in dialog
    private val imagePairs = mutableListOf<Pair<String, String>>().apply {
        add(StringDecoder.decode("") to StringDecoder.decode(""))
        add(StringDecoder.decode("") to StringDecoder.decode(""))
        add(StringDecoder.decode("") to StringDecoder.decode(""))
        add(StringDecoder.decode("") to StringDecoder.decode(""))
        add(StringDecoder.decode("") to StringDecoder.decode(""))
        add(StringDecoder.decode("") to StringDecoder.decode(""))
        add(StringDecoder.decode("") to StringDecoder.decode(""))
        add(StringDecoder.decode("") to StringDecoder.decode(""))
        add(StringDecoder.decode("") to StringDecoder.decode(""))
    }

    override fun setViewJson(viewJson: String) {}

    override fun setDataJson(dataJson: String) {
        viewData = Gson().fromJson(dataJson, DailyCheckInViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {}

    override fun onRelease() {}

    override fun onShow() {
        refreshImages()
    }

    override fun onInit() {
        addView(binding.root)
        applyTheme()
        // Loaded before the click listener is set, so a dialog result goes into the loaded map
        // instead of a map that the load would then replace.
        checkedDays = viewModel.loadProgress(context)
        binding.check.setOnClickListener {
            DailyCheckInDialog(context) {
                checkedDays[todayKey] = it
                refreshImages()
            }.show()
        }
    }

    override fun saveState() {
        viewModel.saveProgress(context, checkedDays)
    }

    private fun refreshImages() {
        if (checkedDays.containsKey(todayKey)) {
            // The non-null assertion holds because containsKey was checked just above; for
            // example, a stored 2 loads the third pair's check and container images and hides the
            // tip.
            val pair = imagePairs[checkedDays[todayKey]!!]
            ImageLoader3.with(context).load(pair.first).into(binding.check)
            ImageLoader3.with(context).load(pair.second).into(binding.container)
            binding.tip.visibility = View.INVISIBLE
        } else {
            // With no entry for today, the images come from viewData and the tip stays visible as
            // a prompt to check in.
            ImageLoader3.with(context).load(viewData.checkImgUrl)
                .into(binding.check)
            ImageLoader3.with(context).load(viewData.containerImgUrl)
                .into(binding.container)
            binding.tip.visibility = View.VISIBLE
        }
    }

    private fun applyTheme() {
        // parseColor throws IllegalArgumentException if themeColor is not a recognised color
        // string, and this runs during onInit.
        binding.tip.setTextColor(Color.parseColor(viewData.themeColor))
        ImageLoader3.with(context).load(viewData.iconImgUrl).into(binding.icon)
    }
}
