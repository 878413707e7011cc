/*
 * Shows the options of one exam question in read-only review mode. Each row is coloured by two
 * checks: whether the option is among the question's answers, and whether it appears in the
 * answered list for the current question index. Rows show nothing until setQuestion supplies a
 * question. setSelectedPosition picks which entry of answered is compared, but does not redraw the
 * list by itself. Every row has clicking and focus turned off.
 */
package com.torrerix.education.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.util.Log
import androidx.core.graphics.ColorUtils
import androidx.core.view.isVisible
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.education.data.ExamQuestion
import com.torrerix.education.data.OptionSerialType
import com.torrerix.education.databinding.EducationItemExamOptionBinding
import unnamed.ImageLoader3
import unnamed.StringDecoder

/**
 * answered maps a question position to the option texts recorded there. This adapter only reads
 * it, keyed by selectedPosition.
 */
class ExamDetailAdapter(
    private val viewData: BaseJsonViewData?,
    private val answered: Map<Int, List<String>>
) : BaseViewBindingRecycleViewAdapter<EducationItemExamOptionBinding>(
    EducationItemExamOptionBinding::inflate
) {

    private var selectedPosition = 0

    private var question: ExamQuestion? = null

    private var options: List<Pair<String, String?>> = listOf()
    private val defaultColor =
        ColorUtils.setAlphaComponent(Color.parseColor(StringDecoder.decode("")), 10)
    /**
     * Uses the theme colour at alpha 25 out of 255. Without viewData or themeColor, it falls back
     * to defaultColor with its alpha replaced by 25.
     */
    private val answerColor = ColorUtils.setAlphaComponent(
        viewData?.themeColor?.let { Color.parseColor(it) } ?: defaultColor, 25
    )
    private val bothColor = ColorUtils.setAlphaComponent(
        viewData?.themeColor?.let { Color.parseColor(it) } ?: defaultColor, 25
    )
    private val highlightColor = Color.parseColor(StringDecoder.decode(""))

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
    }

    override fun getItemCount(): Int {
        return options.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setQuestion(question: ExamQuestion) {
        this.question = question
        options = question.options
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindItem(binding: EducationItemExamOptionBinding, position: Int) {
        super.onBindItem(binding, position)

        val (option, url) = options[position]
        // onBindItem exits before touching the row while no question is set.
        val question = question ?: return
        binding.option.text = buildString {
            when (question.serialType) {
                OptionSerialType.Letter -> {
                    // 'A'.plus(position) shifts the character code, so position 0 gives A and
                    // position 2 gives C. The Number branch instead counts from 1.
                    append('A'.plus(position))
                }

                OptionSerialType.Number -> {
                    append(position + 1)
                }
            }
            append(StringDecoder.decode(""))
            append(option)
        }
        // Clears any earlier image request on the reused view before loading. A null url hides the
        // picture view.
        ImageLoader3.with(binding.pic).clear(binding.pic)
        url?.let { ImageLoader3.with(binding.pic).load(it).into(binding.pic) }
            ?: run {
                binding.pic.isVisible = false
            }

        val isAnswer = question.answers.contains(option)
        // Looks up the list recorded under selectedPosition. A missing entry counts as not
        // recorded.
        val isAnswerWrong = answered[selectedPosition]?.contains(option) ?: false

        Log.d(StringDecoder.decode(""), "${answered[selectedPosition]}")

        // Colours are chosen as follows: an option both in answers and recorded gets bothColor, in
        // answers only gets answerColor, recorded but not an answer gets highlightColor, and
        // neither gets defaultColor.
        binding.container.setBackgroundColor(
            when {
                isAnswer && isAnswerWrong -> bothColor
                isAnswer && !isAnswerWrong -> answerColor
                !isAnswer && isAnswerWrong -> highlightColor
                else -> defaultColor
            }
        )

        // Removing the listener and clearing clickable and focusable keeps review rows inert, even
        // if the reused view had handlers before.
        binding.container.setOnClickListener(null)
        binding.container.isClickable = false
        binding.container.isFocusable = false
    }
}
