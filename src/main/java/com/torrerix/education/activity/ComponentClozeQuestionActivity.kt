/*
 * Shows a cloze question screen. The activity binds the view model to the layout and reads a
 * serialized StepByEnglishViewData from the intent. That data themes the screen and feeds each
 * question into the options container. The check, next and back buttons go to the view model or to
 * finish. The minutes between each resume and pause are added to a stored running total.
 */
package com.torrerix.education.activity

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import androidx.core.view.children
import com.blankj.utilcode.util.ToastUtils
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.data.StepByEnglishViewData
import com.torrerix.education.databinding.EducationActivityClozeQuestionBinding
import com.torrerix.education.viewmodel.ClozaQuestionViewModel
import unnamed.MmkvManager
import unnamed.StringDecoder
import unnamed.TimeUtils

class ComponentClozeQuestionActivity : BaseActivity<EducationActivityClozeQuestionBinding>() {

    /**
     * Built directly on first use, which is the binding assignment in onViewInflate, so it lives
     * only as long as this activity object.
     */
    private val viewModel: ClozaQuestionViewModel by lazy { ClozaQuestionViewModel() }
    private var viewData: StepByEnglishViewData? = null
    /**
     * Start of the current visible interval; onResume overwrites it, so each onPause measures only
     * the time since the last resume.
     */
    private var startTime = System.currentTimeMillis()

    override fun inflateBinding(): EducationActivityClozeQuestionBinding =
        EducationActivityClozeQuestionBinding.inflate(layoutInflater)

    override fun onResume() {
        super.onResume()
        startTime = System.currentTimeMillis()
    }

    override fun onPause() {
        super.onPause()
        val endTime = System.currentTimeMillis()
        // Only the minute value from durationParts is added: a stored 10 plus a minute value of 3
        // writes back 13.
        val minute = TimeUtils.durationParts(startTime, endTime).minute.toInt()
        val easyStudyTime = MmkvManager.getInstance(this).getInt(StringDecoder.decode(""), 0)
        MmkvManager.getInstance(this).putInt(StringDecoder.decode(""), easyStudyTime + minute)
    }

    override fun onViewInflate() {
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        // Runs before the intent is read, so the view model loads its data even when no step data
        // arrives.
        viewModel.loadData(this)

        val data = intent.getSerializableExtra(StringDecoder.decode("")) as? StepByEnglishViewData
        viewData = data

        // Without step data no question is loaded and the next button gets no listener, though
        // check and back are still wired below.
        if (data != null) {
            // A background image wins. The two-colour gradient is built only when the URL is null
            // or blank, with decoded fallbacks for missing colour fields.
            if (!data.bgImgUrl.isNullOrBlank()) {
                GlideUtils.loadImageWithoutCache(data.bgImgUrl!!, binding.root)
            } else {
                val gradient = GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    intArrayOf(
                        Color.parseColor(data.bgColorStart ?: StringDecoder.decode("")),
                        Color.parseColor(data.bgColorEnd ?: StringDecoder.decode(""))
                    )
                )
                binding.root.background = gradient
            }

            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so
            // themeColor or its fallback must be a valid colour string.
            binding.checkButton.setBackgroundColor(Color.parseColor(data.themeColor ?: StringDecoder.decode("")))
            binding.nextButton.setBackgroundColor(Color.parseColor(data.themeColor ?: StringDecoder.decode("")))

            viewModel.loadQuestion(this, binding.optionsContainer, data)

            binding.nextButton.setOnClickListener {
                // The index moves first so that loadQuestion fills the options container with the
                // following question rather than the current one.
                viewModel.advanceIndex()
                viewModel.loadQuestion(this, binding.optionsContainer, data)
            }
        }

        GlideUtils.loadImageWithoutCache(StringDecoder.decode(""), binding.people)

        // 设置监听器
        binding.checkButton.setOnClickListener {
            // A correct answer makes every option view unclickable so the choice cannot change. A
            // wrong one only shows a toast and leaves the options open for another try.
            if (viewModel.checkAnswer(this)) {
                for (view in binding.optionsContainer.children) {
                    view.isClickable = false
                }
            } else {
                ToastUtils.showShort(StringDecoder.decode(""))
            }
        }

        binding.clozeBack.setOnClickListener {
            finish()
        }


    }
}
