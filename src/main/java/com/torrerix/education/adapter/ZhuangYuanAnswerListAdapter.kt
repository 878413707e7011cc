/*
 * Lists the options of one ExamQuestion as rows, each with a letter or number prefix. A row is
 * highlighted in the answer set's accent color when the answered list marks the question correct.
 * setQuestion loads the option texts and answer count, and setAnswered loads the results. Both
 * redraw every row. Tapping a row passes its text, position and the question's answer count to
 * onClick, then redraws.
 */
package com.torrerix.education.adapter

import android.annotation.SuppressLint
import android.graphics.Color

import androidx.core.graphics.ColorUtils

import com.torrerix.education.data.ExamQuestion
import com.torrerix.education.data.OptionSerialType
import com.torrerix.education.data.ZhuangYuanAnswerTable
import com.torrerix.education.data.ZhuangYuanAnswersSet
import com.torrerix.education.databinding.EducationItemZhuangYuanAnswerOptionBinding

import unnamed.StringDecoder

class ZhuangYuanAnswerListAdapter(answerSet: ZhuangYuanAnswersSet, private val onClick: (String, Int, Int) -> Unit) : BaseViewBindingRecycleViewAdapter<EducationItemZhuangYuanAnswerOptionBinding>(EducationItemZhuangYuanAnswerOptionBinding::inflate) {

    private val plainColor = Color.parseColor(StringDecoder.decode(""))
    /**
     * Color.parseColor throws IllegalArgumentException if answerSet.color cannot be parsed, so
     * construction fails in that case.
     */
    private val accentColor = Color.parseColor(answerSet.color)
    /**
     * An alpha of 25 out of 255 (about 10%) turns the accent into a faint background tint.
     */
    private val accentTint = ColorUtils.setAlphaComponent(accentColor, 25)
    private val neutralColor = Color.parseColor(StringDecoder.decode(""))

    /**
     * This stays null until setQuestion runs. Before then optionTexts is empty and no rows are
     * bound.
     */
    private var question: ExamQuestion? = null

    private var answerCount = 0

    private var optionTexts: List<String> = emptyList()

    private var answered: List<ZhuangYuanAnswerTable> = emptyList()

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindItem(binding: EducationItemZhuangYuanAnswerOptionBinding, position: Int) {
        super.onBindItem(binding, position)
        val text = optionTexts[position]
        binding.option.text = buildString {
            // With no question set, the prefix falls back to Letter, so position 2 gives 'C'.
            // Number is 1-based, so position 2 gives "3". Any other type gets no prefix.
            when(question?.serialType ?: OptionSerialType.Letter) {
                OptionSerialType.Letter -> {
                    append(('A' + position).toChar())
                }
                OptionSerialType.Number -> {
                    append((position + 1).toString())
                }
                else -> {}
            }
            append(StringDecoder.decode(""))
            append(text)
        }
        val con = answered.find {
            it.question == question?.question
        }
        // Because of short-circuiting, answers.first() runs only when the entry is correct. It
        // throws NoSuchElementException on an empty answers list. Only the row whose text equals
        // the first answer is highlighted.
        val isCorrect = con?.correct == true && text == (question?.answers?.first())
        binding.container.setBackgroundColor(if (isCorrect) accentTint else neutralColor)
        binding.border.setStrokeColor(if (isCorrect) accentColor else neutralColor)
        binding.container.setOnClickListener {
            onClick(text, position, answerCount)
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return optionTexts.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setQuestion(question: ExamQuestion) {
        this.question = question
        // Only the first element of each option pair is shown as the row text.
        optionTexts = question.options.map {
            it.first
        }
        answerCount = question.answers.size
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setAnswered(answered: List<ZhuangYuanAnswerTable>) {
        this.answered = answered
        notifyDataSetChanged()
    }

}
