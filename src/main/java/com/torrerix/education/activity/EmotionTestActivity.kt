/*
 * Runs a twenty-question emotion test and passes its result to EmotionEndActivity. onViewInflate
 * reads the view data from the intent, sets up the options adapter and buttons, then asks the view
 * model for the question list. When the LiveData delivers the list, a random block of 20 is kept
 * and the first question is bound. The navigation buttons move questionIndex within 0..19 and
 * redraw through updateQuestion, and each option click stores the chosen position in answers under
 * the current index. Check sums a score only once all 20 indices have an answer, then passes the
 * view data, score and group onward and finishes.
 */
package com.torrerix.education.activity

import android.content.Intent
import android.graphics.Color
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.education.adapter.EmotionTestOptionsAdapter
import com.torrerix.education.data.EmotionTestQueData
import com.torrerix.education.data.OptionData
import com.torrerix.education.databinding.EducationActivityEmotionTestBinding
import com.torrerix.education.dialog.EmotionTestDialog
import com.torrerix.education.viewmodel.JsonEducationViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.StringDecoder
import unnamed.ToastHelper

class EmotionTestActivity : BaseActivity<EducationActivityEmotionTestBinding>() {

    /**
     * Position within the 20-question block; next and last keep it between 0 and 19.
     */
    private var questionIndex: Int = 0
    private var questions: List<EmotionTestQueData> = mutableListOf()

    /**
     * Maps a question index to the chosen option position; its size reaching 20 is the condition
     * for scoring.
     */
    private var answers: MutableMap<Int, Int> = mutableMapOf()
    /**
     * Which block of 20 was drawn, from 0 to 4; it is forwarded to the result screen.
     */
    private var group: Int = 0
    private lateinit var optionsAdapter: EmotionTestOptionsAdapter
    private lateinit var viewData: BaseJsonViewData

    private fun fetchQuestions() {
        val viewModel = JsonEducationViewModel()
        // The observer fires when requestSplitData fills emotionTestQueList; a null or empty list
        // shows a toast and closes the activity.
        viewModel.emotionTestQueList.observe(this) {
            lifecycleScope.launch {
                if (it.isNullOrEmpty()) {
                    withContext(Dispatchers.Main) {
                        ToastHelper.showToast(
                            this@EmotionTestActivity,
                            StringDecoder.decode(""),
                            1000L
                        )
                        this@EmotionTestActivity.finish()
                    }
                } else {
                    questions = it
                    // Pick one of five groups of 20 questions
                    group = (0..4).random()
                    // Example: group 2 keeps items 40 through 59, that is subList(40, 60).
                    questions = it.subList(
                        group * 20,
                        (group + 1) * 20
                    )
                    withContext(Dispatchers.Main) {
                        bindQuestion()
                    }
                }
            }
        }
        // Requests up to 1000 items on a single page so that one response can hold all five
        // blocks.
        JsonEducationViewModel().requestSplitData(
            dataCode = StringDecoder.decode(""),
            pageNum = 1,
            pageSize = 1000,
            clazz = EmotionTestQueData::class.java,
            liveData = viewModel.emotionTestQueList
        )
    }

    private fun initData() {
        // Color.parseColor throws IllegalArgumentException unless themeColor is a recognized color
        // string such as #RRGGBB.
        val color = Color.parseColor(viewData.themeColor)
        binding.line1.setBackgroundColor(color)
        binding.number.setTextColor(color)
        binding.last.setTextColor(color)
        binding.next.setBackgroundColor(color)
    }

    override fun onViewInflate() {
        // This must run first because the adapter, the back dialog and initData all read viewData,
        // so the intent extra has to be present.
        viewData =
            intent.getSerializableExtra(StringDecoder.decode("")) as BaseJsonViewData
        optionsAdapter = EmotionTestOptionsAdapter(viewData)
        binding.recycler.layoutManager = LinearLayoutManager(this)
        binding.recycler.adapter = optionsAdapter
        initView()
        fetchQuestions()
        initData()
    }

    override fun inflateBinding(): EducationActivityEmotionTestBinding {
        return EducationActivityEmotionTestBinding.inflate(layoutInflater)
    }

    private fun initView() {
        binding.back.setOnClickListener {
            EmotionTestDialog(this, viewData) {
                finish()
            }.show()
        }
        // Marks only the tapped option with state 1, records its position, and resubmits the same
        // list so the adapter redraws the selection.
        optionsAdapter.setOnItemClickListener { base, _, position ->
            base.data.forEachIndexed { index, any ->
                (any as OptionData).state =
                    if (index == position) 1 else 0
            }
            answers[questionIndex] = position
            optionsAdapter.setList(optionsAdapter.data)
        }
        binding.next.setOnClickListener {
            if (questions.isEmpty()) return@setOnClickListener
            // Index 19 is the last question of the block, so next stops here with a toast.
            if (questionIndex == 19) {
                Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            questionIndex += 1
            updateQuestion()
        }
        binding.last.setOnClickListener {
            if (questions.isEmpty()) return@setOnClickListener
            if (questionIndex == 0) {
                Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            questionIndex -= 1
            updateQuestion()
        }
        binding.check.setOnClickListener {
            if (questions.isEmpty()) return@setOnClickListener
            // Keys come only from questionIndex values 0..19, so a size of 20 means every question
            // has an answer.
            if (answers.size != 20) {
                Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // Options 0, 1 and 2 score 3, 2 and 1 points; anything else scores nothing
            var score = 0
            // With every answer among the first three options, the score ranges from 20 to 60;
            // choosing the first option each time gives 20 × 3 = 60.
            for (index in 0..<20) {
                when (answers[index] ?: 0) {
                    0 -> {
                        score += 3
                    }
                    1 -> {
                        score += 2
                    }
                    2 -> {
                        score += 1
                    }
                    else -> Unit
                }
            }
            startActivity(
                Intent(
                    this,
                    EmotionEndActivity::class.java
                ).also {
                    it.putExtra(
                        StringDecoder.decode(""), viewData
                    )
                    it.putExtra(StringDecoder.decode(""), score)
                    it.putExtra(
                        StringDecoder.decode(""),
                        group
                    )
                })
            // Finishing removes the test from the back stack, so returning from the result screen
            // does not reopen it.
            finish()
        }
    }

    private fun updateQuestion() {
        if (questions.isEmpty()) return
        // Shows the position over the total, for example 5/20 when questionIndex is 4.
        binding.number.text = "${questionIndex + 1}/${questions.size}${StringDecoder.decode("")}"
        binding.question.text = (questionIndex + 1).toString() + "." +
                questions[questionIndex].question
        optionsAdapter.setList(mutableListOf<OptionData>().apply {
            questions[questionIndex].options.forEach {
                add(OptionData(it, 0))
            }
            // Restores an earlier pick by setting that option's state to 1; the stored position is
            // used directly as an index into the rebuilt options list.
            if (answers.containsKey(questionIndex)) {
                this[answers[questionIndex]!!].state = 1
            }
        })
        binding.recycler.scrollToPosition(0)
        binding.recycler.invalidate()
    }

    /**
     * Called once on the main context after the questions load, to display the first question
     * before any navigation.
     */
    private fun bindQuestion() {
        binding.number.text = "${questionIndex + 1}${StringDecoder.decode("")}"
        binding.question.text = "${questionIndex + 1}." +
                questions[questionIndex].question
        optionsAdapter.setList(mutableListOf<OptionData>().apply {
            questions[questionIndex].options.forEach {
                add(OptionData(it, 0))
            }
            val thisAnswer = answers[questionIndex]
            if (thisAnswer != null) {
                if (thisAnswer in 0..<size) {
                    this[thisAnswer].state = 0
                }
            }
        })
    }
}
