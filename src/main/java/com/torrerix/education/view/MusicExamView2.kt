/*
 * Lets the user start a randomised exam drawn from a question bank that is loaded once per view.
 * setDataJson must run before onInit, because setData and the click handler read the lateinit data
 * and would otherwise throw. onInit attaches the layout, sets the click handler, shows the text
 * and theme colour from data, and requests the questions. A tap on toExam draws up to 50 distinct
 * questions at random, converts them to ExamQuestion objects and launches ExamActivity with the
 * exam and the view data.
 */
package com.torrerix.education.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.ExamActivity
import com.torrerix.education.data.Exam
import com.torrerix.education.data.ExamAction
import com.torrerix.education.data.ExamQuestion
import com.torrerix.education.data.ExamType
import com.torrerix.education.data.MusicExamView2Data
import com.torrerix.education.data.OptionSerialType
import com.torrerix.education.data.StepMusicExmQueData
import com.torrerix.education.databinding.EducationViewMusicExam2Binding
import com.torrerix.education.viewmodel.JsonEducationViewModel
import unnamed.StringDecoder

class MusicExamView2 : JsonBaseView {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    private val binding =
        EducationViewMusicExam2Binding.inflate(LayoutInflater.from(context))

    private lateinit var data: MusicExamView2Data

    // 问题集合
    private var questions: List<StepMusicExmQueData> = mutableListOf()

    override fun onInit() {

        addView(binding.root)

        // 添加监听
        onAddListener()

        // 设置数据
        setData()

        // 获取问题
        getQuestions()

    }

    /**
     * 设置数据
     */
    private fun setData() {

        binding.container.text = data.str
        // parseColor throws IllegalArgumentException when themeColor is not a colour string it
        // recognises.
        binding.toExam.setBackgroundColor(Color.parseColor(data.themeColor))

    }

    /**
     * 添加监听
     */
    private fun onAddListener() {

        binding.toExam.setOnClickListener {

            // 取出个问题
            val set = mutableMapOf<Int, Int>()

            val selectedQuestions = mutableListOf<StepMusicExmQueData>()

            // With 30 questions loaded, all 30 are taken in random order, while with none loaded
            // the tap does nothing.
            val count = minOf(50, questions.size)
            if (count == 0) return@setOnClickListener

            // Repeated indexes are skipped, and the loop still ends because count never exceeds
            // questions.size.
            while (selectedQuestions.size != count) {

                val index = (0 until questions.size).random()

                if (!set.containsKey(index)) {

                    selectedQuestions.add(questions[index])

                    set[index] = 0
                }

            }

            val examQuestions = selectedQuestions.map {
                // The single answer becomes the list of correct answers, options are paired with
                // null, and each question scores 2.0 with letter labels.
                ExamQuestion(it.question, mutableListOf(it.answer), it.options.map { it to null },
                    it.imgUrl, 2.0, true, OptionSerialType.Letter)
            }

            val exam = Exam(data.str,ExamType.StepMusic,
                ExamAction.Answer, examQuestions, fullscreenResult = true,
                requestExamRecord = true,requestSubmitAnswer = true)
            // with(ExamActivity) brings its start function into scope so it can be called on
            // context.
            with(ExamActivity) { context.start(exam,data) }
        }
    }

    /**
     * 获取问题
     */
    private fun getQuestions() {

        val viewModel = JsonEducationViewModel()

        // Using this view as the lifecycle owner limits updates to the view's lifecycle.
        viewModel.stepMusicExmList.observe(
            this
        ) { questions ->
            this.questions = questions ?: return@observe
        }

        // The request runs on a separate model instance and posts into the observed list
        JsonEducationViewModel().requestSplitData(
            StringDecoder.拼接字符串(""),
            1,
            1000, StepMusicExmQueData::class.java,
            viewModel.stepMusicExmList
        )

    }

    override fun setViewJson(viewJson: String) {}

    override fun setDataJson(dataJson: String) {
        this.data = Gson().fromJson(dataJson, MusicExamView2Data::class.java)
    }

    override fun setDataListJson(dataListJson: String) {}

    override fun onShow() {}

    override fun onHide() {}

    override fun onRelease() {}
}
