/*
 * Runs a one-question-at-a-time exam screen. The launching intent supplies an exam, optional view
 * data that sets theme colour and feature switches, and a title type. initView themes the controls
 * from these and hands the exam to ExamViewModel. From then on the view model drives the screen
 * through LiveData: currentQuestion triggers showQuestion, while starred and starredState switch
 * the answer reveal and the star icon. Option taps in the adapter rebuild the selection for the
 * current index and save it back. The kill button edits a per-mode question list kept by
 * ZhengFengExmViewModel, and onResume/onPause add the minutes spent to a stored counter.
 */
package com.torrerix.education.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.R
import com.torrerix.education.adapter.ExamListAdapter
import com.torrerix.education.data.AnswerViewData
import com.torrerix.education.data.Exam
import com.torrerix.education.data.ExamAction
import com.torrerix.education.data.ExamQuestion
import com.torrerix.education.data.ExamType
import com.torrerix.education.data.OptionSerialType
import com.torrerix.education.data.TitleType
import com.torrerix.education.databinding.EducationActivityExamBinding
import com.torrerix.education.databinding.EducationDialogExamCheckoutBinding
import com.torrerix.education.db.exam.ExamDao
import com.torrerix.education.db.exam.ExamDatabase
import com.torrerix.education.viewmodel.ExamViewModel
import com.torrerix.education.viewmodel.ExamViewModelFactory
import com.torrerix.education.viewmodel.ZhengFengExmViewModel
import unnamed.ImageLoader3
import unnamed.MmkvManager
import unnamed.StringDecoder
import unnamed.TimeUtils

class ExamActivity : BaseActivity<EducationActivityExamBinding>() {
    /**
     * Created on first access, so the database is opened only when the view model factory first
     * asks for the dao.
     */
    private val daoLazy = lazy { ExamDatabase.getDatabase(this).getExamDao() }
    private val dao: ExamDao get() = daoLazy.value

    /**
     * The factory receives the dao and this activity; viewModels keeps the same instance across
     * configuration changes.
     */
    private val viewModelLazy = viewModels<ExamViewModel> {
        ExamViewModelFactory(dao, this)
    }
    private val viewModel: ExamViewModel get() = viewModelLazy.value

    private val adapterLazy = lazy {
        // Lazy because it reads exam and answerData, which initView assigns; reading adapter
        // before exam is set would throw for the lateinit property.
        ExamListAdapter(exam.examAction, answerData) { option, _, optionsCount ->
            val currentSelected =
                (viewModel.answers.value ?: emptyMap())[viewModel.currentIndex.value ?: 0].orEmpty().toMutableList()
            // Copies the stored selection for the current index, so edits never touch the list the
            // view model holds.
            if (optionsCount == 1) {
                // 单选
                currentSelected.clear()
                // Single-answer questions replace the whole selection, so only the last tapped
                // option remains.
                currentSelected.add(option)
            } else {
                // 多选
                if (!currentSelected.remove(option)) {
                    // Multi-answer toggle: remove returns false when the option was absent, so it
                    // is added instead; e.g. [A] plus tap B gives [A, B], then tap A gives [B].
                    currentSelected.add(option)
                }
            }
            // Saved under the same index it was read from, so the adapter and view model agree on
            // which question owns it.
            viewModel.saveAnswer(viewModel.currentIndex.value ?: 0, currentSelected)
        }
    }
    private val adapter: ExamListAdapter get() = adapterLazy.value

    private val dialogLazy = lazy {
        // Built the first time checkout is tapped, after initView has set answerData and exam.
        object : BaseDialog<EducationDialogExamCheckoutBinding>(this) {
            override fun inflateBinding(): EducationDialogExamCheckoutBinding {
                return EducationDialogExamCheckoutBinding.inflate(LayoutInflater.from(this@ExamActivity))
            }

            override fun onViewInflate() {
                // Tints the dialog with the same theme colour as the main screen when view data is
                // present.
                answerData?.let { answer ->
                    val themeColor = Color.parseColor(answer.themeColor)
                    binding.transitionImage.setColorFilter(themeColor)
                    binding.retry.setBackgroundColor(themeColor)
                }
                binding.close.setOnClickListener {
                    dismiss()
                }
                // Falls back to 1, the same default start() uses for code, and is passed unchanged
                // to the checkout screen.
                val code = intent.getIntExtra(StringDecoder.decode(""), 1)
                binding.retry.setOnClickListener {
                    // finishExam builds the record before checkout opens; the exam activity then
                    // finishes, so back does not return to a finished exam.
                    val record = viewModel.finishExam(exam)
                    // with() brings ExamCheckoutActivity's companion into scope so its
                    // Context.start extension can be called.
                    with(ExamCheckoutActivity) {
                        context.start(
                            record,
                            answerData,
                            code
                        )
                    }
                    dismiss()
                    finish()
                }
            }
        }
    }
    private val dialog get() = dialogLazy.value

    private var answerData: AnswerViewData? = null
    private lateinit var exam: Exam
    private lateinit var titleType: TitleType
    /**
     * Reset in every onResume; recordStudyTime measures from here, so each resume-to-pause
     * interval is counted once.
     */
    private var startTime = System.currentTimeMillis()
    override fun onViewInflate() {
        // initView must run first: it sets exam and adapter and starts the exam. LiveData still
        // gives the latest question to observers added afterwards.
        initView()
        observeViewModel()
    }
    private fun observeViewModel() {
        viewModel.currentQuestion.observe(this) { question ->
            showQuestion(question)
        }

        viewModel.starred.observe(this) { starred ->
            updateMemorizeState(starred)
        }

        viewModel.starredState.observe(this) { starred ->
            updateActionIcon(starred)
        }
    }
    private fun initView() {
        // With no view data this whole block is skipped. Later checks use != false or != true, so
        // a null answerData leaves those features on default rules.
        answerData = intent.getSerializableExtra(StringDecoder.decode("")) as? AnswerViewData
        answerData?.let { answer ->
            val themeColor = Color.parseColor(answer.themeColor)
            binding.checkout.setTextColor(themeColor)
            // Alpha 26 of 255 gives the checkout button roughly a 10% tint of the theme colour.
            binding.checkout.setBackgroundColor(ColorUtils.setAlphaComponent(themeColor, 26))
            binding.serialText.setTextColor(themeColor)
            binding.previous.setTextColor(themeColor)
            binding.next.setBackgroundColor(themeColor)
            binding.answer.setTextColor(themeColor)
            binding.divider.setBackgroundColor(themeColor)
            binding.star.visibility = if (answer.canStar) View.VISIBLE else View.GONE
            binding.tips.visibility = if (answer.canTip) View.VISIBLE else View.GONE
            binding.answer.visibility = if (answer.canMemorize) View.VISIBLE else View.GONE
            binding.kill.setBackgroundColor(Color.parseColor(answer.themeColor))
            binding.kill.visibility = if (answer.canKill) View.VISIBLE else View.GONE
        }
        // Without an exam the screen shows a toast and closes. The early return skips all
        // listeners, the adapter and startExam.
        val exam = intent.getSerializableExtra(StringDecoder.decode("")) as? Exam
        if (exam != null) {
            this.exam = exam
        } else {
            Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
            finish()
            return
        }
        // A missing or null extra falls back to TitleType.None, which is later passed to
        // toggleFavorite.
        titleType =
            intent.getSerializableExtra(StringDecoder.decode("")) as TitleType? ?: TitleType.None
        // One span in a vertical staggered grid lays the options out as a plain vertical list.
        binding.options.layoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
        binding.options.adapter = adapter
        binding.previous.setOnClickListener {
            // The toast callback is handed to the view model, which decides when moving back
            // cannot happen.
            viewModel.previousQuestion {
                Toast.makeText(
                    this,
                    StringDecoder.decode(""),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
        binding.next.setOnClickListener {
            viewModel.nextQuestion {
                Toast.makeText(
                    this,
                    StringDecoder.decode(""),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
        // Tips toggles the view model's starred flag; the starred observer then shows or hides the
        // answer through updateMemorizeState.
        binding.tips.setOnClickListener {
            viewModel.toggleStarred()
        }
        // Replaces the visibility set from view data: tips shows only when both the exam and the
        // view data allow it.
        binding.tips.visibility =
            if (exam.canTip && answerData?.canTip != false) View.VISIBLE else View.GONE
        if (exam.canStar && answerData?.canStar != false) {
            binding.star.visibility = View.VISIBLE
        } else {
            binding.star.visibility = View.GONE
        }
        binding.title.text = exam.title
        binding.backNav.setOnClickListener { finish() }
        binding.checkout.setOnClickListener { dialog.show() }
        binding.kill.setOnClickListener {
            // Exam type maps to list mode: TIKU1 to 0, TIKU2 to 1, TIKU3 to 2, and any other type
            // to 0. showQuestion repeats this mapping.
            val question = viewModel.currentQuestion.value
            var mode = 0
            when (exam.examType) {
                ExamType.TIKU1 -> {
                    mode = 0
                }
                ExamType.TIKU2 -> {
                    mode = 1
                }
                ExamType.TIKU3 -> {
                    mode = 2
                }
                else -> {
                    mode = 0
                }
            }
            // Loads the list, toggles the current question's membership, and saves it back.
            // Membership uses ExamQuestion equality.
            val questionsList = ZhengFengExmViewModel().loadQuestions(this, mode).toMutableList()
            if (questionsList.contains(question)) {
                // 存在，移除
                question?.let { questionsList.remove(it) }
                binding.kill.text = StringDecoder.decode("")
            } else {
                // 不存在，添加到首位
                question?.let { questionsList.add(0, it) }
                binding.kill.text = StringDecoder.decode("")
            }
            ZhengFengExmViewModel().saveQuestions(this, mode, questionsList)
        }
        // Checkout appears only when the exam action is Answer and memorize mode is off.
        binding.checkout.visibility =
            if (exam.examAction == ExamAction.Answer && answerData?.canMemorize != true) View.VISIBLE else View.GONE
        when (exam.examAction) {
            ExamAction.Answer -> {
                binding.star.setImageResource(R.drawable.ic_star)
            }
            ExamAction.Note -> {
                binding.star.setImageResource(R.drawable.ic_star)
            }
            ExamAction.Wrong -> {
                // A transparent filter leaves the remove icon in its own colours instead of the
                // star tint.
                binding.star.setColorFilter(0)
                binding.star.setImageResource(R.drawable.ic_exam_remove)
            }
            ExamAction.Star -> {
                binding.star.setImageResource(R.drawable.ic_star)
            }
        }
        // With no questions only the empty view is shown, and startExam is never called.
        if (exam.questions.isEmpty()) {
            // 没有题目
            binding.next.visibility = View.GONE
            binding.previous.visibility = View.GONE
            binding.questionContainer.visibility = View.GONE
            binding.checkout.visibility = View.GONE
            binding.emptyContainer.visibility = View.VISIBLE
        } else {
            viewModel.startExam(exam)
        }
    }

    private fun updateActionIcon(starred: Boolean) {
        // Outside Wrong mode the starred state picks the tint. In Wrong mode the icon stays
        // untinted and shows state by opacity: 1 when set, 0.5 when not.
        if (exam.examAction != ExamAction.Wrong) {
            binding.star.alpha = 1f
            binding.star.setColorFilter(
                if (starred) Color.parseColor(StringDecoder.decode("")) else Color.parseColor(StringDecoder.decode(""))
            )
        } else {
            binding.star.setColorFilter(0)
            binding.star.alpha = if (starred) 1f else 0.5f
        }
    }

    private fun updateMemorizeState(starred: Boolean) {
        // When memorize is on, the answer is always visible, so the toggle is ignored.
        if (answerData?.canMemorize == true) {
            return
        }
        binding.answer.visibility = if (starred) View.VISIBLE else View.GONE
        binding.tips.setColorFilter(
            if (starred) Color.parseColor(StringDecoder.decode("")) else Color.parseColor(StringDecoder.decode(""))
        )
    }

    private fun showQuestion(question: ExamQuestion) {
        binding.question.text = question.question
        adapter.setQuestion(question)
        // A type prefix is added for one answer with two options, one answer with more than two,
        // or several answers with more than two; other combinations get none. The counter is
        // 1-based: index 0 of 20 reads 第1/20题.
        binding.serialText.text = buildString {
            val ansCount = question.answers?.size ?: 0
            val optionCount = question.options?.size ?: 0
            if (ansCount == 1 && optionCount == 2) {
                append(StringDecoder.decode(""))
            } else if (ansCount == 1 && optionCount > 2) {
                append(StringDecoder.decode(""))
            } else if (ansCount > 1 && optionCount > 2) {
                append(StringDecoder.decode(""))
            }
            append("第${(viewModel.currentIndex.value ?: 0) + 1}/${exam.questions.size}题")
        }
        // Each answer is labelled by the position of its key among the option keys. With keys [x,
        // y, z] and answer y, Letter gives B and Number gives 2. A key not found gives index -1,
        // so '@' or 0.
        binding.answer.text = StringDecoder.decode("") + question.answers.joinToString(StringDecoder.decode("")) { choice ->
            buildString {
                val optionList = question.options.map { it.first }
                when (question.serialType) {
                    OptionSerialType.Letter -> {
                        append('A' + optionList.indexOf(choice))
                    }
                    OptionSerialType.Number -> {
                        append("${optionList.indexOf(choice) + 1}")
                    }
                    else -> Unit
                }

            }
        }

        // Set again for every question so the click acts on the question now shown; it updates
        // both the star store and the favourites for titleType.
        binding.star.setOnClickListener {
            viewModel.toggleStar(
                exam.examType,
                if (exam.examAction == ExamAction.Wrong) ExamAction.Wrong else ExamAction.Star,
                question
            )
            viewModel.toggleFavorite(this, question, titleType)
        }
        var mode = 0
        when (exam.examType) {
            ExamType.TIKU1 -> {
                mode = 0
            }
            ExamType.TIKU2 -> {
                mode = 1
            }
            ExamType.TIKU3 -> {
                mode = 2
            }
            else -> {
                mode = 0
            }
        }
        // The kill label reflects whether this question is already in the saved list for the mode.
        val questionsList = ZhengFengExmViewModel().loadQuestions(this, mode)
        if (questionsList.contains(question)) {
            binding.kill.text = StringDecoder.decode("")
        } else {
            binding.kill.text = StringDecoder.decode("")
        }
        // The starred check is keyed by question text, with the same Wrong/Star action rule the
        // star click uses.
        viewModel.checkStarred(
            exam.examType,
            if (exam.examAction == ExamAction.Wrong) ExamAction.Wrong else ExamAction.Star,
            question.question
        )
        // Clearing first stops the previous question's image from staying while the new one loads.
        ImageLoader3.with(binding.pic).clear(binding.pic)
        ImageLoader3.with(binding.pic)
            .load(question.imageUrl)
            .into(binding.pic)
        val currentIndex = viewModel.currentIndex.value ?: 0
        val selectedAnswers = viewModel.answers.value?.get(currentIndex)
        // Without a saved selection for this index, setSelected is not called.
        if (selectedAnswers != null) {
            // Maps each chosen option to itself, the form setSelected takes.
            val selected = selectedAnswers.associate { it to it }

            adapter.setSelected(selected)
        }
        // Outside memorize mode every new question starts with its answer hidden and the starred
        // flag reset.
        if (answerData?.canMemorize != true) {
            binding.answer.visibility = View.GONE
            viewModel.resetStarred()
        }
    }
    override fun inflateBinding(): EducationActivityExamBinding =
        EducationActivityExamBinding.inflate(
            LayoutInflater.from(
                this
            )
        )
    /**
     * 记录当前学习时长
     */
    private fun recordStudyTime() {
        val currentTime = System.currentTimeMillis()
        // Only the minute part from TimeUtils.durationParts is added, converted to Int.
        val duration = TimeUtils.durationParts(startTime, currentTime).minute.toInt()
        var currentKey = ""
        if (exam.examType == ExamType.Computer) {
            currentKey = StringDecoder.decode("")
        } else if (exam.examType == ExamType.Teacher) {
            currentKey = StringDecoder.decode("")
        }
        // A blank key ends the method before storage is touched; only Computer and Teacher exams
        // pick a key.
        if (currentKey.isNullOrBlank()) return
        // Read-add-write accumulation: a stored 30 plus a 5-minute session gives 35.
        val currentTime1 = MmkvManager.instance.getInstance2(this).getInt(currentKey, 0)
        MmkvManager.instance.getInstance2(this).putInt(currentKey, currentTime1 + duration)
    }

    override fun onResume() {
        super.onResume()
        startTime = System.currentTimeMillis()
    }

    override fun onPause() {
        super.onPause()
        recordStudyTime()
    }
    companion object {
        /**
         * Packs the exam, view data, title type and code into extras. View data is read back with
         * as? AnswerViewData, so any other BaseJsonViewData subtype arrives as null.
         */
        fun <T : BaseJsonViewData> Context.start(
            exam: Exam,
            viewData: T? = null,
            type: TitleType? = null,
            code: Int? = 1
        ) {
            val intent = Intent(this, ExamActivity::class.java)
            intent.putExtra(StringDecoder.decode(""), exam)
            intent.putExtra(StringDecoder.decode(""), viewData)
            intent.putExtra(StringDecoder.decode(""), type)
            intent.putExtra(StringDecoder.decode(""), code)
            startActivity(intent)
        }
    }
}
