/*
 * Runs a practice screen that shows one question at a time from a question set passed in the
 * launching intent, and records each answer. The start extension packs the set, optional style
 * data, a type and a numbering flag into the intent, and initView reads them back. initView also
 * tints the screen when style data is present and hands the set to the view model. The view
 * model's current question and stored answers are observed and pushed into the option list
 * adapter. A tapped option opens a result dialog, which moves to the next question only after a
 * correct answer.
 */
package com.torrerix.education.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.adapter.ZhuangYuanAnswerListAdapter
import com.torrerix.education.data.ExamQuestion
import com.torrerix.education.data.MistakesData
import com.torrerix.education.data.TitleType
import com.torrerix.education.data.ZhuangYuanAnswerTable
import com.torrerix.education.data.ZhuangYuanAnswersSet
import com.torrerix.education.database.SkillIdiom.SkillIdiomDao
import com.torrerix.education.database.SkillIdiom.SkillIdiomDataBase
import com.torrerix.education.databinding.EducationActivityZhuangYuanAnswerBinding
import com.torrerix.education.databinding.EducationDialogZhuangYuanAnswerCheckoutBinding
import com.torrerix.education.db.exam.ExamDatabase
import com.torrerix.education.viewmodel.ZhuangYuanAnswersViewModel
import com.torrerix.education.viewmodel.ZhuangYuanAnswersViewModelFactory
import unnamed.ImageLoader3
import unnamed.StringDecoder

class ZhuangYuanAnswerActivity : BaseActivity<EducationActivityZhuangYuanAnswerBinding>() {

    companion object {
        /**
         * [answerSet] 壮元练习题库
         *
         * [viewData] 壮元系列样式
         *
         * [type] 壮元系列类型
         *
         * [hasNumber] 是否在题目前面显示数字
         */
        fun Context.start(
            answerSet: ZhuangYuanAnswersSet,
            viewData: BaseJsonViewData? = null,
            type: TitleType? = null,
            hasNumber: Boolean = false
        ) {
            // initView reads the set, style data and type back with getSerializableExtra under the
            // same StringDecoder keys, so those types must be Serializable.
            startActivity(
                Intent(
                    this,
                    ZhuangYuanAnswerActivity::class.java
                ).apply {
                    putExtra(StringDecoder.decode(""), answerSet)
                    putExtra(StringDecoder.decode(""), viewData)
                    putExtra(StringDecoder.decode(""), type)
                    putExtra(StringDecoder.decode(""), hasNumber)
                }
            )
        }
    }

    override fun inflateBinding() = EducationActivityZhuangYuanAnswerBinding.inflate(LayoutInflater.from(this))

    /**
     * initView runs first so answerSet and hasNumber are set before the observers render. LiveData
     * hands its latest value to observers once the activity starts, so nothing set by
     * initQuestions is lost.
     */
    override fun onViewInflate() {
        initView()
        observeViewModel()
    }

    /**
     * Assigned only in initView. When the extra is missing, the screen finishes before this is
     * set, and any later read would throw.
     */
    private lateinit var answerSet: ZhuangYuanAnswersSet

    /**
     * Lazy, so the database is opened only when the view model factory first asks for the DAO.
     */
    private val dao by lazy {
        ExamDatabase.getDatabase(this).getZhuangYuanAnswerDao()
    }

    private val viewModel: ZhuangYuanAnswersViewModel by viewModels { ZhuangYuanAnswersViewModelFactory(dao) }

    /**
     * Shared by the option callback and the dialog. It is written before dialog.show(), so the
     * show listener and the retry button both see the latest result.
     */
    private var answerCorrect = false
    private lateinit var titleType: TitleType
    private var hasNumber = false

    // Wrong answers go to the mistakes book; every answer is stored and the result dialog shown.
    private val adapter by lazy {
        ZhuangYuanAnswerListAdapter(answerSet) { answer, _, _ ->
            val database = SkillIdiomDataBase(this)
            val questionDatabase = database.writableDatabase
            // With no current question, a tap records nothing and shows no dialog.
            viewModel.currentQuestion.value?.let { question ->
                answerCorrect = question.answers.first() == answer
                if (!answerCorrect) {
                    SkillIdiomDao.insertMisTake(
                        questionDatabase,
                        MistakesData(
                            answerSet.label,
                            question.question,
                            question.options.map { it.first },
                            question.answers.first(),
                            System.currentTimeMillis(),
                            (viewModel.currentIndex.value ?: 0) + 1
                        )
                    )
                }
                viewModel.insert(
                    ZhuangYuanAnswerTable.build(
                        answerSet.label,
                        question.question,
                        question.answers.first(),
                        question.options.map { it.first },
                        answerCorrect
                    )
                )
                dialog.show()
            }
        }
    }

    /**
     * One dialog is built on the first answer and reused. Its contents are restyled on every show.
     */
    private val dialog by lazy {
        object : BaseDialog<EducationDialogZhuangYuanAnswerCheckoutBinding>(this) {

            override fun inflateBinding() =
                EducationDialogZhuangYuanAnswerCheckoutBinding.inflate(LayoutInflater.from(this@ZhuangYuanAnswerActivity))

            override fun onViewInflate() {
                binding.retry.setOnClickListener {
                    // A wrong answer, or a correct answer on the last question, only dismisses the
                    // dialog, so the user stays on the same question.
                    if (!viewModel.isLastQuestion() && answerCorrect) {
                        viewModel.nextQuestion()
                    }
                    dismiss()
                }
                // Registered once, but it runs on each show, so the styling follows the current
                // answerCorrect.
                setOnShowListener {
                    // Color.parseColor throws IllegalArgumentException if the set's color string
                    // is malformed.
                    val color = Color.parseColor(answerSet.color)
                    binding.run {
                        // An alpha of 125 out of 255 is about half transparent. For example,
                        // 0xFFFF0000 becomes 0x7DFF0000.
                        transitionImage.setColorFilter(ColorUtils.setAlphaComponent(color, 125))
                        // A correct answer gives a filled button with white text. A wrong one uses
                        // the set color for the text instead.
                        retry.setBackgroundColor(if (answerCorrect) color else Color.parseColor(StringDecoder.decode("")))
                        retry.setTextColor(if (answerCorrect) Color.WHITE else color)
                        retry.text = StringDecoder.decode(if (answerCorrect) {
                            ""
                        } else {
                            ""
                        })
                        ImageLoader3.with(badge)
                            .load(if (answerCorrect) answerSet.finishBadgeImgUrl else StringDecoder.decode(""))
                            .into(badge)
                    }
                }
            }
        }
    }

    private var viewData: BaseJsonViewData? = null

    private fun initView() {
        // A missing or wrongly typed extra shows a toast and finishes. The return leaves only
        // initView, so onViewInflate still calls observeViewModel.
        answerSet =
            intent.getSerializableExtra(StringDecoder.decode("")) as? ZhuangYuanAnswersSet
                ?: run {
                    Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                    finish()
                    return
                }
        viewData = intent.getSerializableExtra(StringDecoder.decode("")) as? BaseJsonViewData
        hasNumber = intent.getBooleanExtra(StringDecoder.decode(""), false)
        // The tint comes from the set's color. viewData only decides whether the tint is applied.
        viewData?.let {
            val color = Color.parseColor(answerSet.color)
            binding.run {
                previous.setTextColor(color)
                next.setBackgroundColor(color)

                val transitionColor = ColorUtils.setAlphaComponent(color, 125)
                // With four stops, the tint fades to white within the top third, and the rest of
                // the screen stays white.
                val gradientColor = intArrayOf(transitionColor, Color.WHITE, Color.WHITE, Color.WHITE)

                root.background =
                    GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, gradientColor)
            }
        }
        // A missing type falls back to TitleType.None.
        titleType =
            intent.getSerializableExtra(StringDecoder.decode("")) as TitleType? ?: TitleType.None
        binding.run {
            // A single-column staggered grid lays the options out as a plain vertical list.
            options.layoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
            options.adapter = adapter
            previous.setOnClickListener {
                viewModel.previousQuestion {
                    Toast.makeText(this@ZhuangYuanAnswerActivity, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                }
            }
            next.setOnClickListener {
                viewModel.nextQuestion {
                    Toast.makeText(this@ZhuangYuanAnswerActivity, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                }
            }
            backNav.setOnClickListener {
                finish()
            }
            // With an empty set, the view model is never given questions, so no question is
            // rendered and only the empty view shows.
            if (answerSet.answers.isEmpty()) {
                next.visibility = View.GONE
                previous.visibility = View.GONE
                questionContainer.visibility = View.GONE
                emptyContainer.visibility = View.VISIBLE
            } else {
                viewModel.initQuestions(answerSet)
            }
        }
    }

    private fun observeViewModel() {
        // Each new current question replaces the question text and the adapter's options.
        viewModel.currentQuestion.observe(this) {
            showQuestion(it)
        }
        viewModel.answerTables.observe(this) {
            showAnswers(it)
        }
    }

    private fun showAnswers(answers: List<ZhuangYuanAnswerTable>) {
        // Passes the stored answer rows to the adapter.
        adapter.setAnswered(answers)
    }

    private fun showQuestion(question: ExamQuestion) {
        binding.question.text = buildString {
            if (hasNumber) {
                // The prefix shows currentIndex + 1, so the first question is numbered 1.
                append("${(viewModel.currentIndex.value ?: 0) + 1}${StringDecoder.decode("")}")
            }
            append(question.question)
        }
        adapter.setQuestion(question)
    }
}
