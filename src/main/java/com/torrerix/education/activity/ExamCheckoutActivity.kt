/*
 * Shows the result of a finished exam. initView reads an ExamResult, optional AnswerViewData, a
 * mode int and a flag from the launching intent. A coroutine then marks each question as
 * unanswered, right or wrong and sums the earned and full scores. It fills a wrapping grid of
 * numbered tiles coloured by outcome and sets the score text and progress bar. Tiles open
 * ExamDetailedActivity only in mode 2. Retry may restart ExamActivity, and the companion start
 * builds the intent with these extras.
 */
package com.torrerix.education.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import androidx.lifecycle.lifecycleScope
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.education.adapter.BindingAdapter
import com.torrerix.education.data.AnswerViewData
import com.torrerix.education.data.ExamResult
import com.torrerix.education.data.TitleType
import com.torrerix.education.databinding.EducationActivityExamCheckoutBinding
import com.torrerix.education.databinding.EducationItemExamCheckoutBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.StringDecoder

@SuppressLint("")
class ExamCheckoutActivity : BaseActivity<EducationActivityExamCheckoutBinding>() {

    /**
     * Set in initView from the intent, and null when the extra is absent or not an AnswerViewData.
     * It supplies the theme colour, and its isDetail value of 2 enables tile clicks.
     */
    private var answerData: AnswerViewData? = null

    /**
     * Built on first access, so the six colours are parsed once and shared by every tile.
     */
    private val adapter by lazy {
        val defaultOutlineColor = Color.parseColor(StringDecoder.decode(""))
        val defaultBgColor = Color.parseColor(StringDecoder.decode(""))
        val errorOutlineColor = Color.parseColor(StringDecoder.decode(""))
        val errorBgColor = Color.parseColor(StringDecoder.decode(""))
        val successOutlineColor = Color.parseColor(StringDecoder.decode(""))
        val successBgColor = Color.parseColor(StringDecoder.decode(""))
        // The binder gets each tile's Boolean? outcome b and its index i, and shows a 1-based
        // number, so index 0 reads "1".
        BindingAdapter<Boolean?, EducationItemExamCheckoutBinding>( { inflater,  ->
            return@BindingAdapter EducationItemExamCheckoutBinding.inflate(
                inflater
            )
        } ) { _, binding, b, i ->
            binding.text.text = "${i+1}"
            // null: unanswered, true: correct, false: wrong
            if (b == null) {
                binding.background.setBackgroundColor(defaultBgColor)
                binding.background.setStrokeColor(defaultOutlineColor)
                binding.text.setTextColor(defaultOutlineColor)
            } else {
                if (b) {
                    binding.background.setBackgroundColor(successBgColor)
                    binding.background.setStrokeColor(successOutlineColor)
                    binding.text.setTextColor(successOutlineColor)
                } else {
                    binding.background.setBackgroundColor(errorBgColor)
                    binding.background.setStrokeColor(errorOutlineColor)
                    binding.text.setTextColor(errorOutlineColor)
                }
            }
            // The mode extra defaults to 1. The tile gets a click handler only when this value or
            // answerData.isDetail is 2, and that handler opens the detail screen at this
            // question's index.
            val intExtra = intent.getIntExtra(StringDecoder.decode(""), 1)
            if (answerData?.isDetail == 2 || intExtra == 2) {
                binding.root.setOnClickListener {
                    with(ExamDetailedActivity) { this@ExamCheckoutActivity.start(
                        examResult,
                        answerData!!,
                        i,
                        intent.getSerializableExtra(StringDecoder.decode("")) as? TitleType
                    ) }
                }
            }
        }
    }

    /**
     * Assigned in initView before the coroutine reads it. The hard cast throws if the extra is
     * missing or has another type.
     */
    private lateinit var examResult: ExamResult

    @SuppressLint("DefaultLocale")
    private fun initView() {
        answerData = intent.getSerializableExtra(StringDecoder.decode("")) as? AnswerViewData
        // Defaults to true when the extra is absent, so retry restarts the exam unless the caller
        // passed false.
        newAnswerPage = intent.getBooleanExtra(StringDecoder.decode(""), true)
        answerData?.also {
            // Color.parseColor throws IllegalArgumentException if themeColor cannot be parsed.
            val parseColor = Color.parseColor(it.themeColor)
            binding.retryButton.setBackgroundColor(parseColor)
            binding.progressView.setFgColor(parseColor)
            binding.fenText.setTextColor(parseColor)
            binding.scoreText.setTextColor(parseColor)
        }
        examResult = intent.getSerializableExtra(StringDecoder.decode("")) as ExamResult
        lifecycleScope.launchWhenCreated {
            val questions = examResult.exam.questions
            // Builds one entry per question. It is null when no answers are recorded at that
            // index, otherwise the result of comparing the question's answers with the recorded
            // ones through containsSameElements.
            val list = questions.mapIndexed { index, question ->
                val list1 = examResult.answered[index]
                if (list1 == null || list1.isEmpty()) {
                    null
                } else {
                    questions[index].answers.containsSameElements(list1)
                }
            }
            // Uses the same test as the true case above, so the earned score is the total of the
            // tiles shown as correct. For example, three questions worth 2.0 with two correct
            // gives 4.0.
            val successScoreList = questions.mapIndexed { index, question ->
                val list1 = examResult.answered[index]
                if (list1 != null && list1.isNotEmpty() &&
                    questions[index].answers.containsSameElements(list1)) {
                    question.score
                } else 0.0
            }
            val successScore = successScoreList.sum()
            // Sums every question's score, answered or not.
            var fullScore: Double = 0.0
            examResult.exam.questions.forEach {
                fullScore += it.score
            }
            // The adapter and views are updated on the main thread.
            withContext(Dispatchers.Main) {
                adapter.setItems(list)
                binding.scoreText.text = String.format(
                    StringDecoder.decode(""),
                    successScore
                ).replace(StringDecoder.decode(""), "")
                // With the numbers above, 4.0 / 6.0 gives about 0.667. If fullScore is 0.0, the
                // Double division gives NaN or Infinity.
                val fl = (successScore / fullScore).toFloat()
                binding.progressView.progress = fl
            }
        }
        binding.questionList.let {
            // Tiles flow left to right and wrap into new rows, aligned to the start.
            it.layoutManager = FlexboxLayoutManager(this).also { f ->
                f.flexWrap = FlexWrap.WRAP
                f.flexDirection = FlexDirection.ROW
                f.justifyContent = JustifyContent.FLEX_START
            }
            it.adapter = adapter
        }
        binding.closeButton.setOnClickListener {
            finish()
        }
        // The mode is read once here and forwarded to ExamActivity as its code.
        val intExtra = intent.getIntExtra(StringDecoder.decode(""), 1)
        binding.retryButton.setOnClickListener {
            // finish runs whether or not the exam is restarted, so this screen always closes.
            if (newAnswerPage) {
                with(ExamActivity) {
                    start(examResult.exam, answerData, code = intExtra)
                }
            }
            finish()
        }
        binding.backNav.setOnClickListener {
            finish()
        }
    }

    override fun onViewInflate() {
        initView()
    }

    override fun inflateBinding(): EducationActivityExamCheckoutBinding {
        return EducationActivityExamCheckoutBinding.inflate(
            LayoutInflater.from(
                this
            )
        )
    }

    /**
     * Written by initView from the intent before the retry listener can read it.
     */
    private var newAnswerPage: Boolean = true

    companion object {

        /**
         * Packs the result, view data, mode, title type and retry flag as extras. viewData is read
         * back with a safe cast to AnswerViewData, so any other BaseJsonViewData leaves answerData
         * null.
         */
        fun Context.start(
            examResult: ExamResult,
            viewData: BaseJsonViewData? = null,
            code: Int? = 1,
            titleType: TitleType? = null,
            newAnswerPage: Boolean = true
        ) {
            val i = Intent(this, ExamCheckoutActivity::class.java)
            i.putExtra(StringDecoder.decode(""), examResult)
            i.putExtra(StringDecoder.decode(""), viewData)
            i.putExtra(StringDecoder.decode(""), code)
            i.putExtra(StringDecoder.decode(""), titleType)
            i.putExtra(StringDecoder.decode(""), newAnswerPage)
            startActivity(i)
        }

    }

}
