/*
 * Shows the results screen after a rhythm practice session. onViewInflate reads the session's view
 * data, mode, accuracy and duration from the launching intent and picks feedback texts by accuracy
 * band. It then adds a mode-weighted duration to today's total in the records loaded and saved
 * through RhythmPracticeViewModel. Finally it themes the views and wires the buttons, in an order
 * that assigns viewData before initData and the listeners use it.
 */
package com.torrerix.education.activity

import android.content.Intent
import android.graphics.Color
import com.torrerix.component.activity.BaseActivity
import unnamed.DateUtils2
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.data.RhythmPracticeViewData
import com.torrerix.education.databinding.EducationActivityPhythmPracticeEndBinding
import com.torrerix.education.viewmodel.RhythmPracticeViewModel
import unnamed.StringDecoder

/**
 * Covers the single-argument getSerializableExtra call, which is deprecated on newer Android
 * versions.
 */
@Suppress("DEPRECATION")
class RhythmPracticeEndActivity : BaseActivity<EducationActivityPhythmPracticeEndBinding>() {

    /**
     * Fixed once when the activity is created, so the duration is credited to the day the screen
     * opened.
     */
    private val dateKey = DateUtils2.startOfDay(System.currentTimeMillis())
    private var duration: Long = 0L
    private var accuracy: Float = 0F
    private lateinit var viewData: RhythmPracticeViewData
    private var mode = 0
    private val viewModel = RhythmPracticeViewModel()
    /**
     * Maps a day-start timestamp to its accumulated weighted duration; it is replaced by the
     * loaded records before being updated.
     */
    private var durationByDate = mutableMapOf<Long, Long>()

    private fun initData() {
        GlideUtils.loadBackground(viewData.bgImgUrl, binding.root)
        // Color.parseColor throws IllegalArgumentException if themeColor is not a parsable color
        // string.
        val color = Color.parseColor(viewData.themeColor)
        binding.finishText.setTextColor(color)
        binding.finish.setStrokeColor(color)
        binding.again.setBackgroundColor(color)
    }

    private fun bindClickListeners() {
        binding.back.setOnClickListener {
            finish()
        }
        binding.finish.setOnClickListener {
            finish()
        }
        // Restarts practice with the same view data and mode, and finishes this screen so Back
        // does not return to it.
        binding.again.setOnClickListener {
            val intent = Intent(this@RhythmPracticeEndActivity, RhythmPracticeActivity::class.java)
            intent.putExtra(StringDecoder.decode(""), viewData)
            intent.putExtra(StringDecoder.decode(""), mode)
            startActivity(intent)
            finish()
        }
    }

    override fun inflateBinding(): EducationActivityPhythmPracticeEndBinding {
        return EducationActivityPhythmPracticeEndBinding.inflate(layoutInflater)
    }

    override fun onViewInflate() {
        val serializableExtra = intent.getSerializableExtra(StringDecoder.decode(""))
            ?: throw NullPointerException(StringDecoder.decode(""))
        viewData = serializableExtra as RhythmPracticeViewData
        // Mode defaults to 1, and a missing accuracy defaults to 0, which falls in the lowest band
        // below.
        mode = intent.getIntExtra(StringDecoder.decode(""), 1)
        accuracy = intent.getFloatExtra(StringDecoder.decode(""), 0F)
        duration = intent.getLongExtra(StringDecoder.decode(""), 0L)
        durationByDate = viewModel.loadRhythmRecords(this)

        // The bands are checked independently, so an accuracy above 1 or NaN matches none and
        // leaves the layout's default texts.
        if (accuracy >= 0.9 && accuracy <= 1) {
            binding.text.text = StringDecoder.decode("")
            binding.img.text = StringDecoder.decode("")
        }
        if (accuracy >= 0.7 && accuracy < 0.9) {
            binding.text.text = StringDecoder.decode("")
            binding.img.text =
                StringDecoder.decode("")
        }
        if (accuracy >= 0.5 && accuracy < 0.7) {
            binding.text.text =
                StringDecoder.decode("")
            binding.img.text =
                StringDecoder.decode("")
        }
        if (accuracy < 0.5) {
            binding.text.text =
                StringDecoder.decode("")
            binding.img.text =
                StringDecoder.decode("")
        }

        // weight the practice duration by the selected mode
        val remainderDuration = when (mode) {
            // For example, mode 2 with duration 30 adds 270 to today's total, while an unknown
            // mode adds 0 but still writes an entry for today.
            1 -> duration * 4
            2 -> duration * 9
            3 -> duration * 16
            else -> 0L
        }
        if (durationByDate.containsKey(dateKey)) {
            durationByDate[dateKey] = durationByDate[dateKey]!! + remainderDuration
        } else {
            durationByDate[dateKey] = remainderDuration
        }
        // Writes back the whole map, earlier days included, each time this screen is inflated.
        viewModel.saveRhythmRecords(this, durationByDate)
        initData()
        bindClickListeners()
    }
}
