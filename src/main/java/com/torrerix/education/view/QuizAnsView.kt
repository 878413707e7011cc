/*
 * Shows a two-option quiz card whose styling comes from a QuizAnsViewData and whose questions come
 * from a list of QuizAnsData, each parsed from JSON with Gson or set directly. onInit wires the
 * option clicks and fills in the first question, so data must be set before it runs. A tap
 * compares the option's shown text with the current question's ans. A right pick marks that option
 * and moves on, while a wrong pick marks both options and stays. After the last question a toast
 * shows and the index stays on the last item.
 */
package com.torrerix.education.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.R
import com.torrerix.education.data.QuizAnsData
import com.torrerix.education.data.QuizAnsViewData
import com.torrerix.education.databinding.EducationViewQuizAnsBinding
import unnamed.StringDecoder

class QuizAnsView(context: Context, attributeSet: AttributeSet? = null) : JsonBaseView(context, attributeSet) {

    /** 点击监听 **/
    private fun bindClickListeners() {
        // Both options go through checkAnswer, which tells them apart by comparing the clicked
        // view with binding.item1.
        binding.item1.setOnClickListener {
            checkAnswer(binding.item1)
        }
        binding.item2.setOnClickListener {
            checkAnswer(binding.item2)
        }
    }

    /** 判题 **/
    private fun checkAnswer(textview: TextView) {
        // Does nothing when the list is empty or the index is outside it, so taps before data
        // arrives are ignored.
        val ans = quizList.getOrNull(currentIndex)?.ans ?: return
        if (textview == binding.item1) {
            // The answer is matched against the option's visible text, so ans must equal item1 or
            // item2 exactly, including case and spacing.
            if (ans == textview.text.toString()) {
                binding.item1.setBackgroundResource(R.drawable.round100_43cf7c_deffed_1)
                binding.item1Judge.setImageResource(R.mipmap.education_ic_driver_class_exam_selected_true)
                binding.item1Judge.visibility = View.VISIBLE
                // The green mark is not cleared here; showNextQuestion resets styles only when
                // another question exists, so it stays after the last one.
                showNextQuestion()
            } else {
                // Wrong pick: this option turns red with a false icon and the other is shown as
                // correct. The index does not advance, so a further tap judges the same question
                // again.
                binding.item1.setBackgroundResource(R.drawable.round100_ff5e5e_ffdede)
                binding.item1Judge.setImageResource(R.mipmap.education_ic_driver_class_exam_selected_false)
                binding.item2.setBackgroundResource(R.drawable.round100_43cf7c_deffed_1)
                binding.item2Judge.setImageResource(R.mipmap.education_ic_driver_class_exam_selected_true)
                binding.item1Judge.visibility = View.VISIBLE
                binding.item2Judge.visibility = View.VISIBLE
            }
        } else {
            if (ans == textview.text.toString()) {
                binding.item2.setBackgroundResource(R.drawable.round100_43cf7c_deffed_1)
                binding.item2Judge.setImageResource(R.mipmap.education_ic_driver_class_exam_selected_true)
                binding.item2Judge.visibility = View.VISIBLE
                showNextQuestion()
            } else {
                binding.item2.setBackgroundResource(R.drawable.round100_ff5e5e_ffdede)
                binding.item2Judge.setImageResource(R.mipmap.education_ic_driver_class_exam_selected_false)
                binding.item1.setBackgroundResource(R.drawable.round100_43cf7c_deffed_1)
                binding.item1Judge.setImageResource(R.mipmap.education_ic_driver_class_exam_selected_true)
                binding.item2Judge.visibility = View.VISIBLE
                binding.item1Judge.visibility = View.VISIBLE
            }
        }
    }

    /** 数据绑定 **/
    private fun bindViewData() {
        viewData.run {
            // Blank values keep the layout defaults. Non-blank colors go to Color.parseColor,
            // which throws on a string it cannot parse.
            if (cardTitle.isNotBlank()) {
                binding.topTitle.text = cardTitle
            }
            themeColor?.let {
                if (it.isNotBlank()) {
                    binding.topTitle.setTextColor(Color.parseColor(it))
                    binding.item1.setTextColor(Color.parseColor(it))
                    binding.item2.setTextColor(Color.parseColor(it))
                }
            }
            titleColor?.let {
                if (it.isNotBlank()) {
                    binding.question.setTextColor(Color.parseColor(it))
                }
            }
        }
        // Always starts from question 0, so running this again rewinds progress.
        if (quizList.isNotEmpty()) {
            currentIndex = 0
            binding.question.text = quizList[0].question
            binding.item1.text = quizList[0].item1
            binding.item2.text = quizList[0].item2
        }
    }

    /** 显示下一道题目 **/
    private fun showNextQuestion() {
        // Example: with 3 questions and currentIndex 2, the increment gives 3, which is not below
        // the size. The else branch then toasts and steps back to 2.
        currentIndex++
        if (currentIndex < quizList.size) {
            resetOptionStyles()
            binding.question.text = quizList[currentIndex].question
            binding.item1.text = quizList[currentIndex].item1
            binding.item2.text = quizList[currentIndex].item2
        } else {
            Toast.makeText(context, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
            currentIndex--
        }
    }

    /** 重置样式 **/
    private fun resetOptionStyles() {
        // Restores the neutral background on both options and hides the judge icons before the
        // next question is shown.
        binding.item1.setBackgroundResource(R.drawable.round100_3838_1)
        binding.item2.setBackgroundResource(R.drawable.round100_3838_1)
        binding.item1Judge.visibility = View.GONE
        binding.item2Judge.visibility = View.GONE
    }

    /**
     * Created and attached in init; its root is the only child this view adds.
     */
    val binding: EducationViewQuizAnsBinding

    private var currentIndex: Int = 0

    /**
     * Replaced wholesale by setDataListJson and read when the first question is filled in or when
     * moving on.
     */
    private var quizList: MutableList<QuizAnsData> = mutableListOf()

    private var viewData: QuizAnsViewData = QuizAnsViewData()

    init {
        binding = EducationViewQuizAnsBinding.inflate(LayoutInflater.from(context))
        addView(binding.root)
    }

    override fun onShow() {}

    fun onViewDetached() {}

    /** 初始化视图 **/
    override fun onInit() {
        bindClickListeners()
        bindViewData()
    }

    override fun onRelease() {}

    override fun setDataJson(dataJson: String) {
        // A blank string leaves the current viewData as it is; otherwise the whole object is
        // replaced.
        if (dataJson.isNotBlank()) {
            viewData = Gson().fromJson<QuizAnsViewData>(dataJson, QuizAnsViewData::class.java)
        }
    }

    override fun setDataListJson(dataListJson: String) {
        if (dataListJson.isNotBlank()) {
            // The TypeToken keeps the element type, so Gson builds QuizAnsData items rather than
            // generic maps.
            quizList = Gson().fromJson<MutableList<QuizAnsData>>(dataListJson, object : TypeToken<MutableList<QuizAnsData>>() {}.type)
        }
    }

    override fun setViewJson(viewJson: String) { }

    /**
     * The new data shows only when bindViewData runs, which happens in onInit.
     */
    public fun setData(data: QuizAnsViewData) {
        viewData = data
    }

    public fun getData(): QuizAnsViewData = viewData

    constructor(context: Context) : this(context, null)
}
