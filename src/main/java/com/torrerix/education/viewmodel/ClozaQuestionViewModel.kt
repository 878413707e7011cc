/*
 * Runs a cloze exercise. loadData reads distractor words and sentences from asset JSON.
 * loadQuestion then takes the sentence at the current index, blanks a random word other than the
 * first, and builds shuffled options from distractors plus the answer. Option buttons are rebuilt
 * in a FlexboxLayout, and the sentence is published through LiveData; a tap stores the choice and
 * refills the blank. checkAnswer compares the choice with the stored answer and publishes result,
 * color, explanation and hint, while advanceIndex moves on separately. loadData must run before
 * loadQuestion.
 */
package com.torrerix.education.viewmodel

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.android.flexbox.FlexboxLayout
import com.torrerix.education.R
import com.torrerix.education.activity.EnglishFinishAllActivity
import com.torrerix.education.data.DisruptiveModel
import com.torrerix.education.data.EnglishQuestionsModel
import com.torrerix.education.data.StepByEnglishViewData
import unnamed.AppTextUtil
import unnamed.ClozeQuestion
import unnamed.StringDecoder

/**
 * 完形填空：
 * - 展示带空格的句子
 * - 提供由干扰项和正确答案打乱组成的选项
 * - 选中后用选项填空
 * - 检查所选是否正确
 */
class ClozaQuestionViewModel : ViewModel() {

    private val _sentence = MutableLiveData<String>()
    val sentence: LiveData<String> = _sentence

    private val _explanation = MutableLiveData<String>()
    val explanation: LiveData<String> = _explanation

    private val _resultText = MutableLiveData<String>()
    val resultText: LiveData<String> = _resultText

    private val _color = MutableLiveData<Int>()
    val color: LiveData<Int> = _color

    private val _answered = MutableLiveData<Boolean>()
    val answered: LiveData<Boolean> = _answered
    private val _hint = MutableLiveData<String>()
    val hint: LiveData<String> = _hint


    /**
     * Set only by loadQuestion, so calling checkAnswer or fillBlank before the first loadQuestion
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var currentQuestion: ClozeQuestion
    private var disruptiveWords: List<String> = emptyList()
    /**
     * Changed only by advanceIndex; calling loadQuestion again without it reuses the same
     * sentence, possibly with a different blank.
     */
    private var index = 0
    private var questionsModel: EnglishQuestionsModel? = null
    private var disruptiveModel: DisruptiveModel? = null
    //当前选中的选项
     private var selectedWord: String? = null

    // 1. 加载干扰项词库和题目
    fun loadData(context: Context) {
        // If either read yields null, the safe calls below treat it as empty: no sentences sends
        // loadQuestion straight to the finish screen, and no distractors leaves only the answer as
        // an option.
        disruptiveModel = AppTextUtil.readAssetJson(context, StringDecoder.decode(""), DisruptiveModel::class.java)
        questionsModel = AppTextUtil.readAssetJson(context, StringDecoder.decode(""), EnglishQuestionsModel::class.java)
        disruptiveWords = disruptiveModel?.disruptive_words ?: emptyList()
    }

    // 2. 生成新题目
    fun loadQuestion(context: Context, flexBoxLayout: FlexboxLayout,data: StepByEnglishViewData) {
        // A null model or list counts as size 0, so any index, even 0, ends the exercise; the
        // context must be an Activity or the cast throws.
        if (index>= ((questionsModel?.englishSentences?.size)?:0) ?: return) {
            context.startActivity(
                Intent(context, EnglishFinishAllActivity::class.java)
                    .putExtra(StringDecoder.decode(""), data)
            )
            (context as Activity).finish()

            return
        }
        // Clears the previous question's feedback before the new one is built.
        _resultText.value = ""
        _explanation.value = ""
        _answered.value = false

         val sentence = questionsModel?.englishSentences?.get(index)?.sentence
        val words = sentence?.split(" ")
        // 随机挑一个非首词且不在排除列表中的词作为空格
        val blankIndex = words?.indices?.filter {
            words[it] !in listOf(
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode("")
            ) && it != 0
        }?.random()

        val correctAnswerText = blankIndex?.let { words?.get(it) }
        // With 20 distractors and answer "green": "green" is removed, the rest shuffled, 8 kept,
        // the answer appended, then shuffled again, giving 9 buttons with the answer at a random
        // place. Fewer than 8 distractors gives all of them plus the answer.
        val options = disruptiveModel?.disruptive_words?.filter { it != correctAnswerText }?.shuffled()?.take(8)?.plus(listOfNotNull(correctAnswerText))?.shuffled()

        currentQuestion = ClozeQuestion(
            originalSentence = sentence.toString(),
            blankIndex = blankIndex ,
            correctAnswer = correctAnswerText,
            options = options
        )
        renderQuestion(context, flexBoxLayout)
    }
    fun advanceIndex() {
        index++
    }
    fun checkAnswer(context: Context): Boolean {
        // Without a selection nothing is published and false is returned; in both branches the
        // selection is cleared, so each check needs a fresh tap.
        if (selectedWord?.isNotEmpty() == true) {
            if (selectedWord==currentQuestion.correctAnswer){
                _resultText.value = StringDecoder.decode("")
                _color.value = ContextCompat.getColor(context,R.color.english_correct)
                _explanation.value = StringDecoder.decode("")
                _answered.value = true
                _hint.value =  StringDecoder.decode("")

            }else {
                _resultText.value = StringDecoder.decode("")
                _color.value = ContextCompat.getColor(context,R.color.english_error)
                // The full original sentence is appended so the correct word is visible after a
                // wrong choice.
                _explanation.value = StringDecoder.decode("") + currentQuestion.originalSentence
                _answered.value = true
                _hint.value =  StringDecoder.decode("")
            }
            selectedWord = ""
            return true
        }
        selectedWord = ""
        return false
    }
    // 3. 展示题目
    private fun renderQuestion(context: Context,flexBoxLayout: FlexboxLayout) {
        // Splits on single spaces exactly as loadQuestion did, so blankIndex points at the same
        // word.
        val splitWord = currentQuestion.originalSentence?.split(" ")?.toMutableList()
        currentQuestion.blankIndex?.let { splitWord?.set(it, StringDecoder.decode("")) }
        _sentence.value = splitWord?.joinToString(" ")
        renderOptions(context,flexBoxLayout ,currentQuestion.options)

     }

    // 4. 渲染选项
    private fun renderOptions(context: Context,flexBoxLayout: FlexboxLayout, options: List<String?>?) {
        // Every tap calls this again, so old buttons are removed before the whole set is redrawn.
        flexBoxLayout.removeAllViews()
        options?.forEach { s ->
            val button = Button(context)
            button.text = s
            val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            val marginDp = 3 // 想要的外边距(单位: dp)
            val paddingDp_v = 8
            val paddingDp_h = 5
            // Horizontal margins use 3dp and vertical margins 8dp; padding uses 5dp on all sides.
            params.setMargins(
                dpToPx(marginDp, context),
                dpToPx(paddingDp_v, context),
                dpToPx(marginDp, context),
                dpToPx(paddingDp_v, context)
            )
            // 设置按钮的内边距（单位：像素）
            button.setPadding(dpToPx(paddingDp_h, context), dpToPx(paddingDp_h, context), dpToPx(paddingDp_h, context), dpToPx(paddingDp_h, context))

             button.layoutParams = params
             // Stores the choice, shows it in the blank, then rebuilds all buttons so that only
             // the chosen one gets the selected background.
             button.setOnClickListener {
                 selectedWord = s
                 fillBlank(s.toString())
                 renderOptions(     context,flexBoxLayout, options)
            }

            button.isAllCaps = false
            // 按是否选中设置背景（需要定义 drawable 资源）
            if (selectedWord == s) {
                button.text = ""
                button.background = ContextCompat.getDrawable(context, R.drawable.component_bg_step_by_english_selected_words)
            } else {
                button.text = s
                button.background = ContextCompat.getDrawable(context, R.drawable.component_bg_step_by_english_select_words)
            }
            button.setTextColor(ContextCompat.getColor(context, R.color.black))
            button.textSize = 14f
            flexBoxLayout.addView(button)
        }
    }

    private fun dpToPx(dp: Int, context: Context): Int {
        val density = context.resources.displayMetrics.density
        // Truncates toward zero: at density 2.75, 3dp gives 8.25, which becomes 8px.
        return (dp * density).toInt()
    }

    // 5. 选择选项后填空
    private fun fillBlank(selectedOption: String) {
        // Always starts from the original sentence, so a second tap replaces the earlier choice
        // instead of stacking on it.
        val splitWord = currentQuestion.originalSentence?.split(" ")?.toMutableList()
        currentQuestion.blankIndex?.let { splitWord?.set(it, selectedOption) }
        _sentence.value = splitWord?.joinToString(" ")
    }

}
