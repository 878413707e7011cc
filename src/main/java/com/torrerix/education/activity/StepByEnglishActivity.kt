/*
 * Runs a word-ordering exercise screen. After inflation, the view model is bound and loaded.
 * initView then styles the page from the intent's StepByEnglishViewData and builds one button per
 * word option. Each tap hands a word to the view model and calls checkAnswer, which judges the
 * answer once as many words are picked as the question holds. showResult then locks the buttons
 * and arms the next button, which either rebuilds the view or closes the screen. Separately, the
 * time between onResume and onPause is added to a stored study-minutes total.
 */
package com.torrerix.education.activity

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.widget.Button
import androidx.core.content.ContextCompat
import androidx.core.view.children
import com.google.android.flexbox.FlexboxLayout
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.R
import com.torrerix.education.data.StepByEnglishViewData
import com.torrerix.education.databinding.EducationActivityStepByEnglishBinding
import com.torrerix.education.viewmodel.StepByEnglishViewModel
import unnamed.MmkvManager
import unnamed.StringDecoder
import unnamed.TimeUtils

class StepByEnglishActivity : BaseActivity<EducationActivityStepByEnglishBinding>() {
    /**
     * Stays null if the extra is missing or of another type; styling is then skipped and the next
     * button cannot advance.
     */
    private var viewData: StepByEnglishViewData? = null

    private val englishViewModel by lazy {
        StepByEnglishViewModel()
    }

    /**
     * Reset in onResume so that each paused interval is measured from the latest resume, not from
     * construction.
     */
    private var startTimeMillis = System.currentTimeMillis()

    @SuppressLint("")
    private fun initView() {
        @Suppress("DEPRECATION")
        viewData = intent.getSerializableExtra(StringDecoder.decode("")) as? StepByEnglishViewData
        // 配置背景与主题色
        viewData?.also { vd ->
            if (vd.bgImgUrl.isNullOrBlank().not()) {
                // A non-blank image URL takes precedence; the gradient colors are used only when
                // it is blank.
                GlideUtils.loadImage(vd.bgImgUrl!!, binding.root)
            } else {
                val startColor = Color.parseColor(vd.bgColorStart ?: StringDecoder.decode(""))
                val endColor = Color.parseColor(vd.bgColorEnd ?: StringDecoder.decode(""))
                val gradientDrawable = GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    intArrayOf(startColor, endColor)
                )
                binding.root.background = gradientDrawable
            }
            binding.next.setBackgroundColor(Color.parseColor(vd.themeColor ?: StringDecoder.decode("")))
        }
        GlideUtils.loadImage(
            StringDecoder.decode(""), binding.people
        )

        binding.stepByBack.setOnClickListener {
            finish()
        }
        binding.svContainer.scrollTo(
            0, 0
        )
        englishViewModel.loadTranslation()
        // initView runs again for each question, so old option buttons must be removed or they
        // would pile up beside the new ones.
        binding.flexboxLayout.removeAllViews()
        englishViewModel.buildOptions().forEach { word  ->
            val button = Button(this).apply {
                text = word
                layoutParams = FlexboxLayout.LayoutParams(
                    FlexboxLayout.LayoutParams.WRAP_CONTENT,
                    FlexboxLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    setMargins(
                        dpToPx(3),
                        dpToPx(8),
                        dpToPx(3),
                        dpToPx(8)
                    )
                    // Inside this LayoutParams block, setPadding resolves to the Button, since
                    // margin layout params have no such method.
                    val converter = dpToPx(5)
                    setPadding(
                        converter, converter, converter, converter
                    )
                }
                setOnClickListener {
                    // The word is sent before the text is cleared below, because the button's text
                    // is the only copy of it here.
                    englishViewModel.updateSentence(false, text.toString())
                    background = ContextCompat.getDrawable(
                        this@StepByEnglishActivity,
                        R.drawable.component_bg_step_by_english_selected_words
                    )
                    // Disabling the button stops one word from being added twice.
                    isClickable = false
                    englishViewModel.addSelectedWord(text.toString())
                    text = ""
                    // Called after addSelectedWord so that the count check sees this tap.
                    checkAnswer()
                }
                background = ContextCompat.getDrawable(
                    this@StepByEnglishActivity,
                    R.drawable.component_bg_step_by_english_select_words
                )
                setTextColor(ContextCompat.getColor(this@StepByEnglishActivity, R.color.black))
                textSize = 12f
                isAllCaps = false
            }
            binding.flexboxLayout.addView(button)
        }
    }

    private fun checkAnswer() {
        // Nothing is judged until the counts match. With 3 of 3 picked, any picked word not in
        // currentWords makes the answer wrong. Otherwise the two collections must also be equal,
        // so for lists a different order is wrong.
        if (englishViewModel.selectedWords.size == englishViewModel.currentWords.size) {
            if (englishViewModel.currentWords.containsAll(englishViewModel.selectedWords)) {
                showResult(englishViewModel.currentWords != englishViewModel.selectedWords)
            } else {
                showResult(true)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        startTimeMillis = System.currentTimeMillis()
    }

    override fun onPause() {
        super.onPause()
        // Every pause, including one caused by finish, adds the elapsed minutes.
        recordStudyMinutes()
    }

    /** 页面暂停时累计学习分钟数 */
    private fun recordStudyMinutes() {
        val endTime = System.currentTimeMillis()
        val duration = TimeUtils
            .durationParts(startTimeMillis, endTime).minute.toInt()
        val mmkv = MmkvManager
        // Reads the stored total, defaulting to 0, and writes back that total plus this interval
        // under the same key.
        val total = mmkv.getMmkv(this).getInt(StringDecoder.decode(""), 0)
        mmkv.getMmkv(this).putInt(
            StringDecoder.decode(""),
            total + duration
        )
    }

    private fun dpToPx(dp: Int): Int {
        // Truncates toward zero: 3dp at density 1.5 gives 4.5, which becomes 4.
        return (dp * this.resources.displayMetrics.density).toInt()
    }

    private fun showResult(isWrong: Boolean) {
        // Locks every option so the answer cannot change after it is judged.
        binding.flexboxLayout.children.forEach { view ->
            view.isClickable = false
        }
        englishViewModel.showFeedback(this, isWrong)
        binding.next.setOnClickListener {
            englishViewModel.clearSelectedWords()
            englishViewModel.updateSentence(true, "")
            // A missing viewData returns early, after the selection and sentence were already
            // reset.
            val next = englishViewModel.nextQuestion(this, viewData ?: return@setOnClickListener)
            // A true result means another question is ready, so the view is rebuilt; a false
            // result ends the exercise.
            if (next) initView()
            else finish()
        }
    }


    override fun inflateBinding(): EducationActivityStepByEnglishBinding {
        return EducationActivityStepByEnglishBinding.inflate(layoutInflater)
    }

    override fun onViewInflate() {
        binding.viewModel = englishViewModel
        // Lets the binding observe lifecycle-aware data exposed by the view model.
        binding.lifecycleOwner = this
        // Runs before initView, which asks the view model for options.
        englishViewModel.loadData(this)
        initView()
    }
}
