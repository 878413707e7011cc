/*
 * Shows one exam question's options as tappable rows and tracks the user's picks. The selected map
 * holds a picked option mapped to itself and an unpicked one mapped to null. setQuestion clears
 * the picks and stores how many answers the question has, which decides between single and
 * multiple choice. In Answer mode a picked row is tinted; in other modes picks are coloured
 * against the correct answers. A tap updates the map, reports to onClick, then redraws every row.
 */
package com.torrerix.education.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import androidx.core.graphics.ColorUtils
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.education.data.ExamAction
import com.torrerix.education.data.ExamQuestion
import com.torrerix.education.data.OptionSerialType
import com.torrerix.education.databinding.EducationItemExamOptionBinding
import unnamed.ImageLoader3
import unnamed.StringDecoder

@SuppressLint("NotifyDataSetChanged")
class ExamListAdapter(
    private val action: ExamAction,
    viewData: BaseJsonViewData?,
    private val onClick: (String, Int, Int) -> Unit
) : BaseViewBindingRecycleViewAdapter<EducationItemExamOptionBinding>(
    EducationItemExamOptionBinding::inflate
) {

    private val baseColor = Color.parseColor(StringDecoder.decode(""))
    private val selectedColor = ColorUtils.setAlphaComponent(
        viewData?.themeColor?.let { Color.parseColor(it) } ?: baseColor, 25
    )
    private val optionBgColor =
        ColorUtils.setAlphaComponent(Color.parseColor(StringDecoder.decode("")), 10)
    private val wrongColor = Color.parseColor(StringDecoder.decode(""))

    private var question: ExamQuestion? = null
    private var options: List<Pair<String, String?>> = listOf()
    private var selected: Map<String, String?> = mapOf()

    /**
     * The number of correct answers. A value of 1 means single choice, and larger values cap how
     * many options may be picked.
     */
    private var answerCount = 0

    override fun getItemCount(): Int {
        return options.size
    }

    fun setQuestion(question: ExamQuestion) {
        this.question = question
        options = question.options
        selected = mapOf()
        answerCount = question.answers.size
        notifyDataSetChanged()
    }

    /**
     * Lets the caller replace the picks from outside, for example to restore them, and redraws.
     */
    fun setSelected(selected: Map<String, String?>) {
        this.selected = selected
        notifyDataSetChanged()
    }

    override fun onBindItem(binding: EducationItemExamOptionBinding, position: Int) {
        super.onBindItem(binding, position)

        val (option, url) = options[position]

        binding.option.text = buildString {
            // With no question set, numbering falls back to letters.
            when (question?.serialType ?: OptionSerialType.Letter) {
                OptionSerialType.Letter -> {
                    append('A'.plus(position))
                }

                OptionSerialType.Number -> {
                    append(position + 1)
                }
            }
            append(StringDecoder.decode(""))
            append(option)
        }
        // Clears any earlier request on the reused view, then passes url to the loader as it is,
        // with no visibility change.
        ImageLoader3.with(binding.pic).clear(binding.pic)
        ImageLoader3.with(binding.pic).load(url).into(binding.pic)

        // Finds a correct answer whose entry in selected equals this row's option. Because a pick
        // maps an option to itself, this holds when the row is both picked and correct.
        val userAnswerCorrect = question?.answers?.firstOrNull { selected[it] == option } != null

        binding.container.setBackgroundColor(
            if (action == ExamAction.Answer) {
                if (option == selected[option]) {
                    selectedColor
                } else {
                    optionBgColor
                }
            } else {
                // Outside Answer mode, an unpicked row gets the plain background. A picked correct
                // row gets selectedColor, and a picked wrong row gets wrongColor.
                val hasAnswer = selected[option]
                when {
                    hasAnswer == null -> { optionBgColor }
                    userAnswerCorrect -> { selectedColor }
                    else -> { wrongColor }
                }
            }
        )

        binding.container.setOnClickListener {
            val map = selected.toMutableMap()

            //已选数量达到答案数时不允许继续选择（单选除外）
            if (map.values.count { it != null } < answerCount || answerCount == 1) {
                val selectedValue = map[option]
                //如果只有一个答案，强制选择当前按钮
                if (answerCount == 1) {
                    map.clear()
                    map[option] = option
                } else {
                    // For multiple choice a tap toggles the option. An unpicked option maps to
                    // itself, and a picked one goes back to null, which the count above skips.
                    if (selectedValue == null) {
                        map[option] = option
                    } else {
                        map[option] = null
                    }
                }
                // selected is replaced before notifyDataSetChanged so every row redraws from the
                // new picks. onClick receives the tapped option, its row position and answerCount.
                selected = map
                onClick.invoke(option, position, answerCount)
                notifyDataSetChanged()
            }
        }
    }
}
