/*
 * Shows a question-bank quiz inside a JSON-configured view. setDataJson parses the style data,
 * then onInit inflates the layout, starts observing the question LiveData, requests the bank and
 * applies the theme. When the bank arrives, bindQuestion builds an Exam once, hands it to
 * AnswerScaffoldViewModel, and registers observers that redraw the counter, question, answer panel
 * and star icon. Option taps go through the adapter callback into the view model's per-question
 * answer map, which showQuestion reads back to restore selections. The checkout dialog turns the
 * collected answers into a result, opens ExamCheckoutActivity and resets the view model.
 */
package com.torrerix.education.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.core.graphics.ColorUtils
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.gson.Gson
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.R
import com.torrerix.education.activity.ExamCheckoutActivity
import com.torrerix.education.adapter.ExamListAdapter
import com.torrerix.education.data.BaseTiKuViewData
import com.torrerix.education.data.Exam
import com.torrerix.education.data.ExamAction
import com.torrerix.education.data.ExamQuestion
import com.torrerix.education.data.ExamType
import com.torrerix.education.data.OptionSerialType
import com.torrerix.education.data.TiKuQuestion
import com.torrerix.education.databinding.EducationDialogExamCheckoutBinding
import com.torrerix.education.databinding.EducationViewAnswerScaffoldBinding
import com.torrerix.education.viewmodel.AnswerScaffoldViewModel
import com.torrerix.education.viewmodel.JsonEducationViewModel
import unnamed.ImageLoader3
import unnamed.StringDecoder

class TemplateView : JsonBaseView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Inflated without a parent; onInit attaches the root to this view.
     */
    private val binding by lazy { EducationViewAnswerScaffoldBinding.inflate(LayoutInflater.from(context)) }
    /**
     * Holds the navigation state: current index, saved answers per question index, answer-panel
     * visibility and the finished flag.
     */
    private val viewModel: AnswerScaffoldViewModel by lazy { AnswerScaffoldViewModel()}

    /**
     * Supplies the raw TiKuQuestion; initData observes its LiveData and loadTiku triggers the
     * request.
     */
    private val jsonViewModel = JsonEducationViewModel()
    /**
     * 当前答题状态
     */
    private lateinit var exam: Exam
    /**
     * 题库样式
     */
    private var viewData = BaseTiKuViewData()

    /**
     * Created lazily because it reads exam.examAction, so it must not be touched before exam is
     * assigned; its first use is in bindQuestion after that.
     */
    private val adapter: ExamListAdapter by lazy {
        // With choiceType 1 a tap replaces the saved answers, otherwise it appends without
        // duplicates. Example: saved [B], tap C gives [C] for choiceType 1 and [B, C] otherwise;
        // tapping B again leaves [B, C].
        ExamListAdapter(exam.examAction, viewData) { answer, index, choiceType ->
            val map = viewModel.getAnswers().value.orEmpty()
            // Falls back to question 0 while the index LiveData has no value yet.
            val index1 = viewModel.getCurrentIndex().value ?: 0
            val currentQuestionAnswers = map[index1] ?: emptyList()
            // toMutableList builds a new list, so the list held in the map is not edited in place
            // before saveAnswer stores the result.
            val list = currentQuestionAnswers.toMutableList()
            if (choiceType == 1) {
                list.clear()
                list.add(answer)
            } else {
                if (!list.contains(answer)) {
                    list.add(answer)
                }
            }
            viewModel.saveAnswer(index1, list)
        }
    }

    /**
     * Built on first show, so it reads the theme color that viewData holds at that moment.
     */
    private val dialog by lazy {
        object : BaseDialog<EducationDialogExamCheckoutBinding>(context) {

            override fun inflateBinding(): EducationDialogExamCheckoutBinding {
                return EducationDialogExamCheckoutBinding.inflate(LayoutInflater.from(context))
            }

            override fun onViewInflate() {
                // Color.parseColor throws IllegalArgumentException if themeColor is not a
                // parseable color string.
                val color = Color.parseColor(this@TemplateView.viewData.themeColor)
                binding.transitionImage.setColorFilter(color)
                binding.retry.setBackgroundColor(color)
                binding.close.setOnClickListener { onCancelClick(it) }
                binding.retry.setOnClickListener { onConfirmClick(it) }
            }

            private fun onCancelClick(view: View) {
                dismiss()
            }

            /**
             * buildResult runs before reset, so the result carries the answers collected so far;
             * reversing the two would build it from cleared state.
             */
            private fun onConfirmClick(view: View) {
                with(ExamCheckoutActivity) { context.start(
                    this@TemplateView.viewModel.buildResult(this@TemplateView.exam),
                    this@TemplateView.viewData,
                    2,
                    null,
                    false
                ) }
                this@TemplateView.viewModel.reset()
                dismiss()
            }
        }
    }


    override fun onRelease() {

    }

    override fun onShow() {

    }

    /**
     * initView and loadTiku both read viewData, so setDataJson has to run before onInit for its
     * values to take effect.
     */
    override fun onInit() {
        addView(binding.root)
        initData()
        initView()
    }

    override fun onHide() {

    }

    override fun setViewJson(viewJson: String) {
    }

    override fun setDataJson(dataJson: String) {
        // 这里可以加载【初始化数据】
        viewData = Gson().fromJson(dataJson, BaseTiKuViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {

    }

    /**
     * Tints the controls with the theme color; both checkout buttons get a faint background of the
     * same color at alpha 26 of 255. Example: themeColor "#FF0000" gives the background
     * 0x1AFF0000.
     */
    private fun initView() = binding.run {
        val themeColor = viewData.themeColor
        val color = Color.parseColor(themeColor)

        checkout.setTextColor(color)
        checkout1.setTextColor(color)
        checkout.setBackgroundColor(ColorUtils.setAlphaComponent(color, 26))
        checkout1.setBackgroundColor(ColorUtils.setAlphaComponent(color, 26))
        serialText.setTextColor(color)
        previous.setTextColor(color)
        next.setBackgroundColor(color)
        answer.setTextColor(color)
        divider.setBackgroundColor(color)

        GlideUtils.loadBackground(viewData.bgImgUrl, binding.root)

        // One span in a vertical staggered grid lays the options out as a single column.
        options.layoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
        // previous steps back through onClearClick, next advances through onSubmitClick, and tips
        // toggles the answer panel.
        previous.setOnClickListener { onClearClick(it) }
        next.setOnClickListener { onSubmitClick(it) }
        tips.setOnClickListener { onRefreshClick(it) }
        backNav.setOnClickListener { onBackClick(it) }
        checkout.setOnClickListener { onShowDialogClick(it) }
        checkout1.setOnClickListener { onOpenDialogClick(it) }
    }

    private fun onOpenDialogClick(view: View) {
        dialog.show()
    }

    private fun loadTiku() {
        // A missing tiku id is sent as an empty string rather than null.
        jsonViewModel.requestTiKuQuestion(viewData.tiku ?: "")
    }

    /**
     * 拿到直出题目之后的题库展示
     */
    private fun bindQuestion(data: TiKuQuestion?) {
        // A null response is ignored and leaves the view unchanged.
        if (data == null) return

        // The exam is built only from the first non-null response; later responses reuse it and
        // only repeat the binding below.
        if (!::exam.isInitialized) {
            exam = Exam(
                title = data.title ?: "",
                examType = ExamType.None,
                questions = data.questionList?.map {
                    // Each raw question gets a one-element answer list and options paired with
                    // null; a question without options gets a single blank option.
                    ExamQuestion(
                        question = it.question ?: StringDecoder.decode(""),
                        answers = listOf(it.answer ?: StringDecoder.decode("")),
                        options = it.options?.map { option ->
                            option to null
                        } ?: mutableListOf("" to null),
                        "",
                        explanation = it.explanation
                    )
                } ?: mutableListOf(),
                checkout = false,
                canTip = true
            )
        }
        // The questions are loaded before the adapter is attached and before the observers below
        // are registered.
        viewModel.loadQuestions(exam)

        // First access to the lazy adapter, which is valid here because exam is now assigned.
        binding.options.adapter = adapter;
        binding.tips.visibility = if (exam.canTip) View.VISIBLE else View.GONE
        binding.checkout.visibility =
            if (exam.examAction == ExamAction.Answer) View.VISIBLE else View.GONE
        binding.checkout1.visibility =
            if (exam.examAction == ExamAction.Answer) View.VISIBLE else View.GONE

        // The Wrong action swaps in a remove icon and clears its tint; the other listed actions
        // use the star icon.
        when (exam.examAction) {
            ExamAction.Answer, ExamAction.Note, ExamAction.Star -> {
                binding.star.setImageResource(R.drawable.ic_star)
            }

            ExamAction.Wrong -> {
                binding.star.setColorFilter(0)
                binding.star.setImageResource(R.drawable.ic_exam_remove)
            }

            else -> {}
        }

        // With no questions, navigation, question and checkout are hidden and the empty state is
        // shown, overriding the visibilities set above.
        if (exam.questions.isEmpty()) {
            binding.next.visibility = View.GONE
            binding.previous.visibility = View.GONE
            binding.questionContainer.visibility = View.GONE
            binding.checkout.visibility = View.GONE
            binding.checkout1.visibility = View.GONE
            binding.emptyContainer.visibility = View.VISIBLE
        }
        binding.title.text = exam.title

        /**
         * 当前选中的题目索引
         */
        viewModel.getCurrentIndex().observe(this, Observer { index ->
            val serialBuilder = StringBuilder()
            // getOrNull keeps an out-of-range index from throwing; both counts are then 0 and no
            // prefix is added.
            val currentQuestion = exam.questions.getOrNull(index)
            val answerCount = currentQuestion?.answers?.size ?: 0
            val optionCount = currentQuestion?.options?.size ?: 0
            // The prefix depends on the counts: one answer with two options, one answer with more,
            // or several answers with more; other combinations such as two answers with two
            // options get none.
            if (answerCount == 1 && optionCount == 2) {
                serialBuilder.append(StringDecoder.decode(""))
            } else if (answerCount == 1 && optionCount > 2) {
                serialBuilder.append(StringDecoder.decode(""))
            } else if (answerCount > 1 && optionCount > 2) {
                serialBuilder.append(StringDecoder.decode(""))
            }
            // The counter is one-based: index 0 of 10 questions shows 第1/10题.
            serialBuilder.append("第${index + 1}/${exam.questions.size}题")
            binding.serialText.text = serialBuilder.toString()
        })

        /**
         * 当前显示的题目
         */
        viewModel.getCurrentQuestion().observe(this, Observer { question ->
            showQuestion(question)
        })

        /**
         * 答案显示与否
         */
        viewModel.getPanelVisible().observe(this, Observer { visible ->
            binding.answer.visibility = if (visible) View.VISIBLE else View.GONE
            // The tips icon tint follows the panel state.
            binding.tips.setColorFilter(
                if (visible) {
                    Color.parseColor(StringDecoder.decode(""))
                } else {
                    Color.parseColor(StringDecoder.decode(""))
                }
            )
        })

        /**
         * 根据状态设置星标图标的颜色和透明度
         */
        viewModel.getFinished().observe(this, Observer { finished ->
            if (exam.examAction != ExamAction.Wrong) {
                // Outside the Wrong action the star stays fully opaque and its tint shows whether
                // the question is finished.
                binding.star.alpha = 1f
                binding.star.setColorFilter(
                    if (finished) {
                        Color.parseColor(StringDecoder.decode(""))
                    } else {
                        Color.parseColor(StringDecoder.decode(""))
                    }
                )
            } else {
                // In the Wrong action the tint is cleared and the star is half transparent until
                // finished.
                binding.star.setColorFilter(0)
                binding.star.alpha = if (finished) 1f else 0.5f
            }
        })

    }

    private fun onBackClick(view: View) {
        // Finishes the host activity, closing the whole screen rather than just this view.
        getHostActivity().finish()
    }

    private fun onShowDialogClick(view: View) {
        dialog.show()
    }

    private fun onClearClick(view: View) {
        // The lambda is handed to the view model, which decides when to show the toast.
        viewModel.previousQuestion {
            Toast.makeText(context, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
        }
    }

    private fun onSubmitClick(view: View) {
        viewModel.nextQuestion {
            Toast.makeText(context, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
        }
    }

    private fun onRefreshClick(view: View) {
        viewModel.togglePanel()
    }

    /**
     * 重中之重：【题目】和【选项】的展示
     */
    private fun showQuestion(question: ExamQuestion) {
        // Every question switch hides the answer panel, and hidePanel at the end keeps the view
        // model's panel state matching.
        binding.question.text = question.question
        adapter.setQuestion(question)
        binding.answer.visibility = View.GONE
        binding.explain.text = StringDecoder.decode("") + question.explanation
        val answer = question.answers.joinToString(StringDecoder.decode("")) {
            val serialBuilder = StringBuilder()
            // The answer's position among the option texts becomes its label. Example: a match at
            // index 2 gives 'C' (2 + 65 = 67) for Letter and "3" for Number; other serial types
            // add an empty label.
            var index = question.options.map { it.first }.indexOf(it)
            when (question.serialType) {

                OptionSerialType.Letter -> {
                    index += 'A'.code
                    serialBuilder.append(index.toChar())
                }

                OptionSerialType.Number -> {
                    index += 1
                    serialBuilder.append(index.toString())
                }

                else -> {

                }
            }
            serialBuilder.toString()
        }
        binding.answer.text = StringDecoder.decode("") + answer
        // 加载题目图片
        ImageLoader3.with(binding.pic).clear(binding.pic)
        ImageLoader3.with(binding.pic).load(question.imageUrl).into(binding.pic)
        /**
         * 如果答过，把当前已选答案设置到选项列表
         */
        val currentIndex = viewModel.getCurrentIndex().value ?: 0
        // Saved answers become a map from each answer to itself and are handed to the adapter;
        // nothing is set when the question has no saved answers.
        viewModel.getAnswers().value?.get(currentIndex)?.also {
            val map = mutableMapOf<String, String>()
            it.forEach { a ->
                map[a] = a
            }
            adapter.setSelected(map)
        }

        viewModel.hidePanel()
    }

    /**
     * 监听整道题目数据上面的可观察字段
     */
    private fun initData() {
        // The star starts hidden; bindQuestion changes only its icon, tint and alpha, never its
        // visibility.
        binding.star.visibility = View.GONE
        // The observer is registered before loadTiku so that the requested data reaches
        // bindQuestion.
        jsonViewModel.tiKuQuestionData.observe(this, Observer {
            bindQuestion(it)
        })
        loadTiku()
    }

}
