/*
 * Shows one question of an exam result in detail: its serial label, stem, image, options list and
 * correct answer, with a star/remove toggle backed by ExamViewModel. The caller passes the exam
 * result, the raw view data, the question index and an optional title type through Intent extras
 * via the companion's start. onViewInflate reads those extras and then wires the views, the
 * adapter and the LiveData observers, in that order. Study time runs from each onResume and is
 * added in onPause to a persisted per-exam-type minute counter.
 */
package com.torrerix.education.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.education.R
import com.torrerix.education.adapter.ExamDetailAdapter
import com.torrerix.education.data.ExamAction
import com.torrerix.education.data.ExamResult
import com.torrerix.education.data.ExamType
import com.torrerix.education.data.OptionSerialType
import com.torrerix.education.data.TitleType
import com.torrerix.education.databinding.EducationActivityExamDetailedBinding
import com.torrerix.education.db.exam.ExamDatabase
import com.torrerix.education.viewmodel.ExamViewModel
import com.torrerix.education.viewmodel.ExamViewModelFactory
import unnamed.ImageLoader
import unnamed.MmkvManager
import unnamed.StringDecoder
import unnamed.TimeUtils

/**
 * 普通考试题目详情界面
 */
class ExamDetailedActivity : BaseActivity<EducationActivityExamDetailedBinding>() {

    companion object {

        /**
         * 从当前上下文启动普通题目详情界面
         * @receiver 上下文
         * @param exmResult 考试结果实体，必需
         * @param viewData 考试题目原始数据，必需
         * @param position 考题索引
         * @param titleType 考试题标题类型，为空时按[TitleType.None]处理
         */
        fun Context.start(
                exmResult: ExamResult,
                viewData: BaseJsonViewData,
                position: Int,
                titleType: TitleType? = null,
        ) {
            // The extra keys written here must match the keys read back in onViewInflate, or the
            // screen will read missing values.
            Intent(this, ExamDetailedActivity::class.java).apply {
                putExtra(StringDecoder.decode(""), exmResult)
                putExtra(StringDecoder.decode(""), viewData)
                putExtra(StringDecoder.decode(""), position)
                putExtra(StringDecoder.decode(""), titleType)
            }.run(this::startActivity)
        }
    }

    /**
     * Assigned in onViewInflate; the lazy adapter and recordStudyTime both read it, so neither may
     * run before that assignment.
     */
    private lateinit var result: ExamResult

    private var viewData: BaseJsonViewData? = null

    private var position = 0

    private lateinit var titleType: TitleType

    /**
     * View Model
     */
    private val viewModel by viewModels<ExamViewModel> {
        // viewModels creates the model only on first access, so the database and dao are opened
        // when onViewInflate first calls startExam, not at construction.
        ExamViewModelFactory(dao, this)
    }

    /**
     * 数据库访问对象
     */
    private val dao by lazy {
        ExamDatabase.getDatabase(this).getExamDao()
    }

    /**
     * 详情列表 Adapter
     */
    private val detailAdapter by lazy {
        // Because this is lazy, it captures viewData and result.answered when first used at the
        // adapter assignment, so both extras must already be read by then.
        ExamDetailAdapter(viewData, result.answered)
    }

    override fun inflateBinding(): EducationActivityExamDetailedBinding =
            EducationActivityExamDetailedBinding.inflate(layoutInflater)

    override fun onViewInflate() {
        // Reading the extras first is required; every later step indexes result.exam.questions
        // with position, which must be a valid index.
        result = intent.getSerializableExtra(StringDecoder.decode("")) as ExamResult
        viewData = intent.getSerializableExtra(StringDecoder.decode("")) as BaseJsonViewData
        position = intent.getIntExtra(StringDecoder.decode(""), 0)
        viewData?.let {
            // The theme color string must be parseable by Color.parseColor, or this throws before
            // any other view is set up.
            val baseColor = Color.parseColor(it.themeColor)
            binding.serialText.setTextColor(baseColor)
            binding.answerText.setTextColor(baseColor)
            binding.divider.setBackgroundColor(baseColor)
        }
        // A missing or null title-type extra falls back to TitleType.None.
        titleType = intent.getSerializableExtra(StringDecoder.decode("")) as TitleType? ?: TitleType.None
        binding.optionsList.layoutManager =
                StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
        binding.optionsList.adapter = detailAdapter
        detailAdapter.setSelectedPosition(position)
        detailAdapter.setQuestion(result.exam.questions[position])
        binding.starIcon.visibility = if (result.exam.canStar) View.VISIBLE else View.GONE
        binding.titleText.text = result.exam.title

        binding.backNav.setOnClickListener { finish() }

        // 设置星标图标
        when (result.exam.examAction) {
            ExamAction.Star -> {
                binding.starIcon.setImageResource(R.drawable.ic_star)
            }

            ExamAction.Wrong -> {
                // A color filter of 0 clears any tint so the remove icon shows its own colors.
                binding.starIcon.setColorFilter(0)
                binding.starIcon.setImageResource(R.drawable.ic_exam_remove)
            }

            ExamAction.Note -> {
                binding.starIcon.setImageResource(R.drawable.ic_star)
            }

            ExamAction.Answer -> {
                binding.starIcon.setImageResource(R.drawable.ic_star)
            }

            else -> {
            }
        }
        viewModel.startExam(result.exam)

        binding.serialText.text = mutableListOf<String>().apply {
            // Missing answers or options count as 0, so a question matching none of the three
            // cases below gets no type prefix.
            val ansCount = result.exam.questions[position]?.answers?.size ?: 0
            val optCount = result.exam.questions[position]?.options?.size ?: 0
            when {
                ansCount == 1 && optCount == 2 -> {
                    add(StringDecoder.decode(""))
                }

                ansCount == 1 && optCount > 2 -> {
                    add(StringDecoder.decode(""))
                }

                ansCount > 1 && optCount > 2 -> {
                    add(StringDecoder.decode(""))
                }
            }
        }.joinToString("", postfix = "第${position + 1}/${result.exam.questions.size}题")
        binding.questionText.text = result.exam.questions[position].question
        // The answer starts hidden; the starred observer below decides when it is shown.
        binding.answerText.visibility = View.GONE

        binding.answerText.text =
                StringDecoder.decode("") + result.exam.questions[position].answers.joinToString(
            StringDecoder.decode("")
        ) { ans ->
            val ansIndex = result.exam.questions[position].options.map {
                it.first
            }.indexOf(ans)
            mutableListOf<String>().apply {
                when (result.exam.questions[position].serialType) {
                    OptionSerialType.Number -> {
                        // Number serials are 1-based, so index 1 renders as 2.
                        add("${ansIndex + 1}")
                    }

                    OptionSerialType.Letter -> {
                        // Letter serials add 65 to reach uppercase ASCII, so index 1 renders as B;
                        // any other serial type renders an empty string.
                        add("${(ansIndex + 65).toChar()}")
                    }

                    else -> {

                    }
                }
            }.joinToString("")
        }

        binding.starIcon.setOnClickListener {
            // Wrong-action exams toggle within the Wrong list; every other action toggles a star.
            viewModel.toggleStar(result.exam.examType,
                    if (result.exam.examAction != ExamAction.Wrong) ExamAction.Star else ExamAction.Wrong,
                    result.exam.questions[position])
            viewModel.toggleFavorite(this, result.exam.questions[position], TitleType.None)
        }
        // Queries the stored state for this question with the same action rule as the click
        // handler, so both use the same list.
        viewModel.checkStarred(
            result.exam.examType,
            if (result.exam.examAction != ExamAction.Wrong) ExamAction.Star else ExamAction.Wrong,
            result.exam.questions[position].question
        )

        // Clears any earlier request on the image view before loading this question's image.
        ImageLoader.with(binding.picImage)
            .clear(binding.picImage)

        ImageLoader.with(binding.picImage)
            .load(result.exam.questions[position].imageUrl)
            .into(binding.picImage)

        val currentIndex = viewModel.currentIndex.value ?: 0
        val currentAnswers = (viewModel.answers.value)?.get(position)?.associateBy { it }
        viewModel.resetStarred()

        viewModel.starred.observe(this) {
            binding.answerText.visibility = if (it) View.VISIBLE else View.GONE
        }

        // For non-Wrong exams the icon stays opaque and switches between two tints; for Wrong
        // exams the tint is cleared and the icon is dimmed to half opacity when not marked.
        viewModel.starredState.observe(this) {
            if (result.exam.examAction != ExamAction.Wrong) {
                binding.starIcon.alpha = 1F
                binding.starIcon.setColorFilter(if (it) Color.parseColor(StringDecoder.decode("")) else Color.parseColor(
                    StringDecoder.decode("")))
            } else {
                binding.starIcon.setColorFilter(0)
                binding.starIcon.alpha = if (it) 1F else 0.5F
            }
        }
    }

    /**
     * 按考试类型累计学习时长（分钟）
     */
    private fun recordStudyTime() {
        val endTime = System.currentTimeMillis()
        // The minute part of the span since the last onResume is added; each onPause adds only the
        // span since the latest onResume.
        val durationMinutes = TimeUtils.durationParts(startTime, endTime).minute.toInt()
        val type = when (result.exam.examType) {
            ExamType.Computer -> StringDecoder.decode("")
            ExamType.Teacher -> StringDecoder.decode("")
            else -> ""
        }
        // Only the Computer and Teacher exam types have a counter; every other type returns
        // without saving.
        if (type.isBlank()) return
        MmkvManager.getInstance(this).run {
            // Read-modify-write: the stored minutes default to 0 and the new span is added on top.
            val oldMinute = getInt(type, 0)
            putInt(type, oldMinute + durationMinutes)
        }
    }

    /**
     * Set at construction and reset in each onResume, so background time is not counted.
     */
    private var startTime = System.currentTimeMillis() // 记录开始时间（每次回到页面时重置）

    override fun onResume() {
        super.onResume()
        startTime = System.currentTimeMillis()
    }

    /**
     * 页面暂停时统计学习时长
     */
    override fun onPause() {
        super.onPause()
        recordStudyTime()
    }
}
