/*
 * Runs a quiz screen configured by JSON. setDataJson parses the config into data. onInit then adds
 * the inflated layout, themes it from data, wires the buttons and asks jsonViewModel for the
 * questions under data.answersKey, targeting viewModel.jsonQuestions. When that list arrives, the
 * observer builds an Exam once, loads it into AnswerScaffoldViewModel and attaches
 * ExamListAdapter. It then observes the current index, current question, panel visibility and
 * finished state to refresh the serial label, question, options, answer panel and star. Option
 * taps reach viewModel.saveAnswer through the adapter callback, keyed by question index, and
 * CheckoutDialog reads data, exam and viewModel from this view.
 */
package com.torrerix.education.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.core.graphics.ColorUtils
import androidx.core.graphics.toColorInt
import androidx.core.view.isVisible
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.gson.Gson
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.JsonBaseView
import com.torrerix.component.viewmodel.JsonViewModel
import com.torrerix.education.R
import com.torrerix.education.adapter.ExamListAdapter
import com.torrerix.education.data.AnswerScaffoldViewData
import com.torrerix.education.data.Exam
import com.torrerix.education.data.ExamAction
import com.torrerix.education.data.ExamQuestion
import com.torrerix.education.data.ExamType
import com.torrerix.education.data.JsonExamQuestion
import com.torrerix.education.data.OptionSerialType
import com.torrerix.education.databinding.EducationViewAnswerScaffoldBinding
import com.torrerix.education.viewmodel.AnswerScaffoldViewModel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import unnamed.DensityUtils
import unnamed.ImageLoader
import unnamed.oou3007O08u30070xrfx

/**
 * @Description 做题主体页面
 */
class AnswerScaffoldView : JsonBaseView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Parsed config, read by applyTheme, the adapter, the observers and CheckoutDialog.
     * setDataJson must run before onInit, or the first read throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var data: AnswerScaffoldViewData
    /**
     * Assigned only once, from the first question list that arrives. The adapter and
     * CheckoutDialog both read it, so neither may be used before that.
     */
    internal lateinit var exam: Exam
    private val binding by lazy { EducationViewAnswerScaffoldBinding.inflate(LayoutInflater.from(context)) }
    internal val viewModel by lazy { AnswerScaffoldViewModel() }
    private val jsonViewModel by lazy { JsonViewModel() }
    /**
     * The lazy initializer reads exam.examAction, so it is first touched only inside the
     * jsonQuestions observer, after exam is assigned. In the callback, mode 1 replaces the saved
     * selection with the tapped option, and any other mode toggles it. Example: with [A, B] saved,
     * toggling B leaves [A] and toggling C gives [A, B, C], while mode 1 tapping C gives [C]. A
     * missing answer list or index falls back to an empty list and index 0.
     */
    private val adapter by lazy {
        ExamListAdapter(exam.examAction, data) { option, _, mode ->
            val answerMap = viewModel.getAnswers().value ?: emptyMap()
            val currentIndex = viewModel.getCurrentIndex().value ?: 0
            val selected = (answerMap[currentIndex] ?: emptyList()).toMutableList()
            if (mode == 1)
                selected.run {
                    clear(); add(option)
                }
            else if (!selected.remove(option))
                selected.add(option)
            viewModel.saveAnswer(currentIndex, selected)
        }
    }
    /**
     * Built on the first checkout tap and given this view, so it can reach data, exam and
     * viewModel.
     */
    private val dialog by lazy { CheckoutDialog(this, context) }

    /**
     * applyTheme reads data, so the JSON must already be parsed. The question request it makes is
     * still delivered to the observer attached afterwards, because that observer receives the
     * LiveData's current value.
     */
    override fun onInit() {
        addView(binding.root)
        applyTheme()
        observeData()
    }

    override fun setDataJson(dataJson: String) {
        data = Gson().fromJson(dataJson, AnswerScaffoldViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {}

    override fun setViewJson(viewJson: String) {}


    override fun onHide() {

    }

    override fun onRelease() {

    }

    override fun onShow() {

    }

    private fun applyTheme() {
        val color = data.themeColor.toColorInt()
        binding.apply {
            checkout.setTextColor(color)
            checkout1.setTextColor(color)
            // Alpha 26 of 255 gives the checkout buttons a background of roughly 10% of the theme
            // color.
            checkout.setBackgroundColor(ColorUtils.setAlphaComponent(color, 26))
            checkout1.setBackgroundColor(ColorUtils.setAlphaComponent(color, 26))
            serialText.setTextColor(color)
            previous.setTextColor(color)
            next.setBackgroundColor(color)
            answer.setTextColor(color)
            divider.setBackgroundColor(color)
            // The top bar and its spacer appear only when data.hasBack is true.
            topBar.isVisible = data.hasBack
            spacer1.isVisible = data.hasBack
            GlideUtils.loadImage(data.bgImgUrl, root)
            // Only the top padding changes, taken from data.paddingTop through DensityUtils.dp2px;
            // the other sides keep their current values.
            questionContainer.setPadding(
                questionContainer.paddingLeft,
                DensityUtils.dp2px(data.paddingTop),
                questionContainer.paddingRight,
                questionContainer.paddingBottom,
            )
        }
        binding.apply {
            options.layoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
            // previous calls onSubmitClick, which steps back, and next calls onRetryClick, which
            // steps forward. Both checkout buttons open the same dialog.
            previous.setOnClickListener(::onSubmitClick)
            next.setOnClickListener(::onRetryClick)
            tips.setOnClickListener(::onTipClick)
            backNav.setOnClickListener(::onCloseClick)
            checkout.setOnClickListener(::onOpenCheckoutClick)
            checkout1.setOnClickListener(::onOpenDialogClick)
        }
        // Questions are requested only when answersKey is non-null and the view model holds no
        // questions yet.
        data.answersKey?.let { key ->
            if (viewModel.jsonQuestions.value.isNullOrEmpty())
                jsonViewModel.requestList(key, 1, Int.MAX_VALUE, JsonExamQuestion::class.java,  viewModel.jsonQuestions)
        }
    }

    private fun observeData() {
        // The star starts hidden; the branches below only set its image and tint.
        binding.star.isVisible = false
        viewModel.jsonQuestions.observe(this) { questions ->
            if (!::exam.isInitialized)
                exam = Exam(
                    data.title,
                    ExamType.None,
                    questions = questions.map {
                        ExamQuestion(
                            it.question,
                            it.answers,
                            it.options.map { pair -> pair to null },
                            it.imgUrl
                        )
                    },
                    canTip = data.canTip
                )
            viewModel.loadQuestions(exam)
            binding.options.adapter = adapter
            // The tip button shows only when both exam.canTip and data.canTip are true.
            binding.tips.isVisible = exam.run {
                if (!canTip) return@run false
                return@run data.canTip
            }
            // Both checkout buttons appear only in the Answer action.
            binding.checkout.isVisible = exam.run {
                when (examAction) {
                    ExamAction.Answer -> true
                    else -> false
                }
            }
            binding.checkout1.isVisible = exam.run {
                when (examAction) {
                    ExamAction.Answer -> true
                    else -> false
                }
            }
            // The Wrong action shows the remove icon with a transparent filter. Answer, Note and
            // Star show the star, and any other action leaves the image unchanged.
            when (exam.examAction) {
                ExamAction.Answer -> binding.star.setImageResource(R.drawable.ic_star)
                ExamAction.Note -> {
                    binding.star.setImageResource(R.drawable.ic_star)
                }
                ExamAction.Star -> binding.star.setImageResource(R.drawable.ic_star)
                ExamAction.Wrong -> {
                    binding.star.setColorFilter(Color.TRANSPARENT)
                    binding.star.setImageResource(R.drawable.ic_exam_remove)
                }
                else -> {}
            }
            // An empty list hides navigation, the question area and checkout, and shows the empty
            // container. This overrides the checkout visibility set just above.
            if (exam.questions.isEmpty()) {
                binding.next.isVisible = false
                binding.previous.isVisible = false
                binding.questionContainer.isVisible = false
                binding.checkout.isVisible = false
                binding.checkout1.isVisible = false
                binding.emptyContainer.isVisible = true
            }
            binding.title.text = exam.title
            viewModel.getCurrentIndex().observe(this) { index ->
                val sb = StringBuilder()
                // getOrNull keeps an out-of-range index from throwing; such an index counts as
                // zero answers and zero options.
                val question = exam.questions.getOrNull(index)
                val answerSize = question?.answers?.size ?: 0
                val optionSize = question?.options?.size ?: 0
                when {
                    // The prefix depends on the counts: one answer with two options, one answer
                    // with more than two, or several answers with more than two. Any other
                    // combination gets no prefix.
                    answerSize == 1 && optionSize == 2 -> sb.append(oou3007O08u30070xrfx.`O8〇oO8〇88xrfx`(""))
                    answerSize == 1 && optionSize > 2 -> sb.append(oou3007O08u30070xrfx.`O8〇oO8〇88xrfx`(""))
                    answerSize > 1 && optionSize > 2 -> sb.append(oou3007O08u30070xrfx.`O8〇oO8〇88xrfx`(""))
                }
                // Example: index 0 in a list of 5 questions gives "第1/5题".
                sb.append("第${index + 1}/${exam.questions.size}题")
                binding.serialText.text = sb.toString()
            }
            viewModel.getCurrentQuestion().observe(this) { question ->
                binding.question.text = question.question
                adapter.setQuestion(question)
                binding.answer.isVisible = false
                // Each answer's label is its position among the options' first values. Options [x,
                // y, z] with answer z give index 2, shown as "3" for Number or 'C' for Letter.
                // Other serial types add an empty label.
                binding.answer.text = oou3007O08u30070xrfx.`O8〇oO8〇88xrfx`("") + question.answers.joinToString(oou3007O08u30070xrfx.`O8〇oO8〇88xrfx`("")) { answer ->
                    val sb = StringBuilder()
                    val index = question.options.map { pair -> pair.first }.indexOf(answer)
                    when (question.serialType) {
                        OptionSerialType.Number -> sb.append("${index + 1}")
                        OptionSerialType.Letter -> sb.append('A' + index)
                        else -> {}
                    }
                    sb.toString()
                }
                binding.pic.apply {
                    // The old image is cleared first, so the previous question's picture does not
                    // stay up while the new one loads.
                    ImageLoader.with(this@apply).clear(this@apply)
                    ImageLoader.with(this@apply).load(question.imageUrl).into(this@apply)
                }
                val index =
                    viewModel.getCurrentIndex().value ?: 0
                // This restores the saved selection for the current index, passing each answer
                // mapped to itself. Without saved answers, the adapter keeps the state setQuestion
                // left.
                viewModel.getAnswers().value?.get(index)?.let {
                    adapter.setSelected(it.associateWith { answer -> answer })
                }
                // The answer panel closes on every question change, and the panel observer then
                // hides the answer text.
                viewModel.hidePanel()
            }
            viewModel.getPanelVisible().observe(this) { visible ->
                binding.answer.isVisible = visible
                // The tip icon takes one of two tints, depending on whether the answer panel is
                // open.
                binding.tips.setColorFilter(
                    if (visible) Color.parseColor(oou3007O08u30070xrfx.`O8〇oO8〇88xrfx`(""))
                    else Color.parseColor(oou3007O08u30070xrfx.`O8〇oO8〇88xrfx`(""))
                )
            }
            viewModel.getFinished().observe(this) { isRight ->
                if (exam.examAction == ExamAction.Wrong) {
                    binding.star.setColorFilter(Color.TRANSPARENT)
                    binding.star.alpha = if (isRight) 1f else 0.5f
                } else {
                    binding.star.alpha = 1f
                    binding.star.setColorFilter(
                        if (isRight) Color.parseColor(oou3007O08u30070xrfx.`O8〇oO8〇88xrfx`(""))
                        else Color.parseColor(oou3007O08u30070xrfx.`O8〇oO8〇88xrfx`(""))
                    )
                }
            }
        }
    }

    @SensorsDataInstrumented
    private fun onSubmitClick(view: View) {
        // The lambda only shows a short toast; AnswerScaffoldViewModel decides when it runs. The
        // click is tracked after the action.
        viewModel.previousQuestion {
            Toast.makeText(context, oou3007O08u30070xrfx.`O8〇oO8〇88xrfx`(""), Toast.LENGTH_SHORT).show()
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onRetryClick(view: View) {
        // Mirrors onSubmitClick, but steps forward through nextQuestion.
        viewModel.nextQuestion {
            Toast.makeText(context, oou3007O08u30070xrfx.`O8〇oO8〇88xrfx`(""), Toast.LENGTH_SHORT).show()
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onTipClick(view: View) {
        viewModel.togglePanel()

        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onCloseClick(view: View) {
        // Closing finishes the whole host activity, not just this view.
        getHostActivity().finish()

        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onOpenCheckoutClick(view: View) {
        dialog.show()

        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onOpenDialogClick(view: View) {
        // Shows the same lazily created dialog as onOpenCheckoutClick.
        dialog.show()

        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
