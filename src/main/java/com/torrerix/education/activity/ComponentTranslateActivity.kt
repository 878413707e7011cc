/*
 * Runs a translation exercise. The activity binds a TranslateViewModel and takes themed step data
 * from the intent. It shows one sentence at a time and passes the trimmed typed answer to the view
 * model for checking. As on the cloze screen, the minutes between each resume and pause are added
 * to a stored running total.
 */
package com.torrerix.education.activity

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.data.StepByEnglishViewData
import com.torrerix.education.databinding.EducationActivityTranslateBinding
import com.torrerix.education.viewmodel.TranslateViewModel
import unnamed.MmkvManager
import unnamed.StringDecoder
import unnamed.TimeUtils

class ComponentTranslateActivity : BaseActivity<EducationActivityTranslateBinding>() {

    private var viewData: StepByEnglishViewData? = null
    /**
     * Built directly on first access in onViewInflate, so its sentence position lasts only as long
     * as this activity object.
     */
    private val viewModel: TranslateViewModel by lazy { TranslateViewModel() }
    /**
     * Overwritten in every onResume so each pause counts only the latest visible interval.
     */
    private var startTime = System.currentTimeMillis()

    override fun inflateBinding(): EducationActivityTranslateBinding =
        EducationActivityTranslateBinding.inflate(layoutInflater)

    override fun onResume() {
        super.onResume()
        startTime = System.currentTimeMillis()
    }

    override fun onPause() {
        super.onPause()
        val endTime = System.currentTimeMillis()
        // Adds just the minute value returned by durationParts: with 5 stored and a minute value
        // of 2, the stored count becomes 7.
        val minute = TimeUtils.durationParts(startTime, endTime).minute.toInt()
        val easyStudyTime = MmkvManager.getInstance(this).getInt(StringDecoder.decode(""), 0)
        MmkvManager.getInstance(this).putInt(StringDecoder.decode(""), easyStudyTime + minute)
    }


    override fun onViewInflate() {
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        // Questions load before the intent is read, whether or not step data is present.
        viewModel.loadQuestions(this)

        val data = intent.getSerializableExtra(StringDecoder.decode("")) as? StepByEnglishViewData
        viewData = data

        // With no step data, no sentence is shown and the next button has no listener; check and
        // back still work.
        if (data != null) {
            if (!data.bgImgUrl.isNullOrBlank()) {
                GlideUtils.loadImageWithoutCache(data.bgImgUrl!!, binding.root)
            } else {
                val gradient = GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(
                        Color.parseColor(data.bgColorStart ?: StringDecoder.decode("")),
                        Color.parseColor(data.bgColorEnd ?: StringDecoder.decode(""))
                    )
                )
                binding.root.background = gradient
            }

            binding.checkButton.setBackgroundColor(Color.parseColor(data.themeColor ?: StringDecoder.decode("")))
            binding.nextButton.setBackgroundColor(Color.parseColor(data.themeColor ?: StringDecoder.decode("")))

            // Shows the sentence at the view model's current position; nothing advances here.
            viewModel.showNextSentence(this, data) // 显示当前句子

            binding.nextButton.setOnClickListener {
                // Advance, then clear the input, then show. This keeps the previous answer from
                // sitting in the field for the new sentence.
                viewModel.advanceSentence()
                binding.translateInput.editText.setText("")
                viewModel.showNextSentence(this, data) // 显示新句子
            }
        }

        // 加载默认图片
        GlideUtils.loadImageWithoutCache(StringDecoder.decode(""), binding.peopleImage)

        // 设置按钮点击事件
        binding.checkButton.setOnClickListener {
            // Leading and trailing whitespace is trimmed before checking. The activity ignores any
            // result, so feedback is left to the view model.
            val userInput = binding.translateInput.editText.text.trim().toString()
            viewModel.checkAnswer(this, userInput)
        }
        binding.translateBackImage.setOnClickListener {
            finish()
        }

    }
}
