/*
 * Shows a practice summary card configured from JSON. setDataJson parses the view data; onInit
 * adds the inflated layout, wires three tap targets and applies the theme color and three images;
 * onShow reloads records to fill in today's amount, the total amount and the count of active days.
 * Because onInit and the click handlers read the lateinit viewData, setDataJson must run before
 * onInit, or the access throws. The start of the current day is captured once, when the view is
 * built, and is used as the key for today's record.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.gson.Gson
import unnamed.DateUtils2
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.RhythmPracticeActivity
import com.torrerix.education.data.RhythmPracticeViewData
import com.torrerix.education.databinding.EducationViewPhythmPracticeBinding
import com.torrerix.education.viewmodel.RhythmPracticeViewModel
import unnamed.ImageLoader3
import unnamed.StringDecoder

class RhythmPracticeView (context: Context, attributeSet: AttributeSet? = null) : JsonBaseView(context, attributeSet) {

    private val binding: EducationViewPhythmPracticeBinding = EducationViewPhythmPracticeBinding.inflate(
        LayoutInflater.from(context)
    )
    private lateinit var viewData: RhythmPracticeViewData
    private val todayStart =
        DateUtils2.startOfDay(System.currentTimeMillis())

    constructor(context: Context) : this(context, null)

    override fun onInit() {
        addView(binding.root)
        initClickListeners()
        initThemeAndImgs()
    }

    private fun initClickListeners() {
        // Each of the three containers starts the same activity with the parsed data and a level
        // number of 1, 2 or 3.
        binding.secondContainer.setOnClickListener {
            val intent = Intent(context, RhythmPracticeActivity::class.java)
            intent.putExtra(StringDecoder.decode(""), viewData)
            intent.putExtra(StringDecoder.decode(""), 1)
            context.startActivity(intent)
        }
        binding.thirdContainer.setOnClickListener {
            val intent = Intent(context, RhythmPracticeActivity::class.java)
            intent.putExtra(StringDecoder.decode(""), viewData)
            intent.putExtra(StringDecoder.decode(""), 2)
            context.startActivity(intent)
        }
        binding.fourthContainer.setOnClickListener {
            val intent = Intent(context, RhythmPracticeActivity::class.java)
            intent.putExtra(StringDecoder.decode(""), viewData)
            intent.putExtra(StringDecoder.decode(""), 3)
            context.startActivity(intent)
        }
    }

    private fun initThemeAndImgs() {
        // Color.parseColor throws IllegalArgumentException if the theme color string is not a
        // color it recognizes.
        val themeColor = Color.parseColor(viewData.themeColor)
        binding.totalDay.setTextColor(themeColor)
        binding.todayHour.setTextColor(themeColor)
        binding.totalHour.setTextColor(themeColor)
        ImageLoader3.with(context).load(viewData.lowImgUrl)
            .into(binding.firstImage)
        ImageLoader3.with(context).load(viewData.middleImgUrl)
            .into(binding.secondImage)
        ImageLoader3.with(context).load(viewData.highImgUrl)
            .into(binding.thirdImage)
    }

    override fun setDataJson(dataJson: String) {
        viewData = Gson().fromJson<RhythmPracticeViewData>(
            dataJson,
            RhythmPracticeViewData::class.java
        )
    }

    override fun onShow() {
        // A new view model is made on each show, so the records are loaded again every time the
        // card becomes visible.
        val viewModel = RhythmPracticeViewModel()

        //加载普及记录
        val rhythmRecords:Map<Long,Long> = viewModel.loadRhythmRecords(context)

        //计算今日练习时长
        val readTime = rhythmRecords[todayStart]?:0L
        // Dividing by 60,000 scales the raw record value, so 90,000 becomes 1.5 and 120,000
        // becomes 2.0.
        val todayHour = readTime / (1000 * 60).toDouble()
        binding.todayHour.text = todayHour.formatDecimalToString()

        //计算总普及时长
        val totalTime = rhythmRecords.values.sum()
        val totalHour = totalTime / (1000 * 60).toDouble()
        binding.totalHour.text = totalHour.formatDecimalToString()

        //计算总普及天数
        var totalDay = 0;
        // A day counts only if its stored value is positive, so entries recorded as zero do not
        // add to the total.
        for ((key,value)in rhythmRecords){
            if ( value > 0L){
                totalDay ++;
            }
        }
        binding.totalDay.text = "${totalDay}"
    }

    override fun setViewJson(viewJson: String) {
    }

    /**
     * Zero maps to its own decoded text, whole values such as 2.0 print as 2 through toInt, and
     * anything else goes through String.format with a decoded pattern.
     */
    private fun Double.formatDecimalToString(): String = when {
        this == 0.0 -> StringDecoder.decode("")
        this % 1 == 0.0 -> this.toInt().toString()
        else -> String.format(StringDecoder.decode(""), this)
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun onRelease() {
    }

    fun onRecycle() {
    }

}
