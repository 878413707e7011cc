/*
 * A quiz view that shows one multiple-choice question at a time, scores the answers, and keeps its
 * progress between sessions through MmkvManager. setDataJson parses the style config first, and
 * onInit then restores saved counters. The question list comes from the MMKV cache or, if that is
 * empty, from a JsonViewModel request whose result is shuffled and cached. renderQuestion builds a
 * new adapter for each question. Its tap callback marks the options, and after a one-second delay
 * it scores the answer and either shows the next question or ends the round with a dialog.
 */
package com.torrerix.component.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.adapter.JourneyWestQueAdapter
import com.torrerix.component.data.JourneyWestQueViewData
import com.torrerix.component.data.JourneyWestQuestionData
import com.torrerix.component.databinding.ComponentJourneyWestViewBinding
import com.torrerix.component.dialog.JourneyWestQueDialog
import com.torrerix.component.viewmodel.JsonViewModel
import unnamed.ImageLoader3
import unnamed.MmkvManager
import unnamed.StringDecoder

class JourneyWestQueView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null,

    ) : JsonBaseView(context, attributeSet) {
    /**
     * The binding is inflated without a parent, so its root is attached in init below.
     */
    private val binding = ComponentJourneyWestViewBinding.inflate(LayoutInflater.from(context))
    private var data : JourneyWestQueViewData?= null
    /**
     * The number of correct answers in the current round, reset to 0 when the round ends.
     */
    private var score = 0

    init {
        addView(binding.root)
    }

    private var questions = mutableListOf<JourneyWestQuestionData>()
    /**
     * A zero-based index into questions that moves in step with the one-based questionNumber; for
     * example, index 2 shows "(3/N)".
     */
    private var currentIndex = 0
    private lateinit var adapter: JourneyWestQueAdapter
    private var questionNumber = 1
    private var options = mutableListOf<Option>()
    /**
     * Set on the first tap so that further taps on the same question are ignored until
     * renderQuestion clears it.
     */
    private var answered = false
    /**
     * Only saved and restored here; nothing in this view changes it.
     */
    private var attemptCount = 0

    private fun renderQuestion() {
        answered = false
        binding.trueNumber.text = StringDecoder.decode("") + score
        binding.progressBar.max = questions.size
        binding.queNumber.text = "(${questionNumber}/${questions.size})"
        binding.question.text = questions[currentIndex].question
        // Options are shuffled on every render and wrapped in fresh Option objects with no
        // selection or correctness yet.
        options = questions[currentIndex].options.shuffled().map { Option(it) }.toMutableList()
        adapter = JourneyWestQueAdapter(options) { position, answeredValue ->
            if (answered) return@JourneyWestQueAdapter
            if (questions.isEmpty()) return@JourneyWestQueAdapter
            // Moves the bar one step per answered question, against the max of questions.size set
            // above.
            binding.progressBar.progress += 1
            answered = true

            // Every option gets isCorrect, but only the tapped one gets isSelected, so the adapter
            // can mark both the right answer and the choice.
            options.forEachIndexed { index, option ->
                option.isSelected = index == position
                option.isCorrect = questions[currentIndex].answer == option.option
            }
            adapter.updateItems(options)


            // Show the marked answers for a moment before moving on
            binding.root.postDelayed({
                // currentIndex still points at the answered question here, because it only
                // advances further down in this runnable.
                if (questions[currentIndex].answer == answeredValue) {
                    score++
                }

                questionNumber++
                currentIndex++
                if (currentIndex < questions.size) {
                    renderQuestion()
                } else {
                    // End of round: all counters and the in-memory list are reset before the
                    // result dialog opens.
                    currentIndex = 0
                    questionNumber = 1
                    // Keeps the final score for the label and the dialog, because score has just
                    // been zeroed.
                    val tmpScore = score
                    score = 0
                    questions.clear()
                    binding.trueNumber.text = StringDecoder.decode("") + tmpScore

                    data?.let {
                        // The dialog's callback starts a new round by fetching a fresh list and
                        // emptying the progress bar.
                        JourneyWestQueDialog(context, it, tmpScore) {
                            score = 0
                            getHttpData()
                            binding.progressBar.progress = 0

                        }.show()
                    }

                }
            }, 1000)

        }
        binding.recycler.adapter = adapter
    }

    private fun setupLayoutManager() {
        val layoutManager = LinearLayoutManager(context)
        binding.recycler.layoutManager = layoutManager
    }

    private fun getHttpData() {

        // Each call creates its own JsonViewModel and observes its list LiveData with this view as
        // lifecycle owner, so results arrive in onListLoaded.
        val jsonViewModel = JsonViewModel()

        // Observe List LiveData
        jsonViewModel.getListLiveData<JourneyWestQuestionData>().observe(this) { result: List<JourneyWestQuestionData> ->
            onListLoaded(result)
        }
        jsonViewModel.requestList(StringDecoder.decode(""), 1, 100, JourneyWestQuestionData::class.java, jsonViewModel.getListLiveData())

    }

    override fun restoreState() {
        // The defaults 0, 0, 0 and 1 match a fresh start, and the four reads mirror the writes in
        // saveState.
        currentIndex = MmkvManager.getInstance2(context).getInt(StringDecoder.decode(""), 0)
        score = MmkvManager.getInstance2(context).getInt(StringDecoder.decode(""), 0)
        attemptCount = MmkvManager.getInstance2(context).getInt(StringDecoder.decode(""), 0)
        questionNumber = MmkvManager.getInstance2(context).getInt(StringDecoder.decode(""), 1)
        binding.progressBar.progress = questionNumber
        // Reads colors and image URLs from data, so setDataJson must have run before onInit.
        val themeColor = android.graphics.Color.parseColor(data?.themeColor)
        binding.let {
            it.trueNumber.setTextColor(themeColor)
            it.queText.setTextColor(themeColor)
            it.queNumber.setTextColor(themeColor)
            it.question.setTextColor(themeColor)
            it.queContainer.setBackgroundColor(
                android.graphics.Color.parseColor(
                    data?.docColor
                )
            )
        }

        ImageLoader3.with(context).load(data?.titleImgUrl).into(binding.queNumberImage)
        ImageLoader3.with(context).load(data?.docImgUrl).into(binding.docImage1)
        ImageLoader3.with(context).load(data?.docImgUrl).into(binding.docImage2)

        // A cached list resumes at the restored currentIndex, while an empty one triggers a
        // network load.
        questions = getList()
        if (questions.isEmpty()) {
            getHttpData()
        } else {
            renderQuestion()
        }
    }


    private fun onListLoaded(result: List<JourneyWestQuestionData>) {
        // The shuffled order is stored as JSON so that a later restoreState resumes the same
        // sequence.
        questions = result.shuffled().toMutableList()
        val json = com.google.gson.Gson().toJson(questions)
        MmkvManager.getInstance2(context).putString(StringDecoder.decode(""), json)
        renderQuestion()
    }

    override fun onInit() {
        setupLayoutManager()
        restoreState()
    }


    override fun onHide() {
    }

    override fun onShow() {
    }

    /**
     * One answer row; isCorrect stays null until the question is answered.
     */
    data class Option(
        val option: String,
        var isSelected: Boolean = false,
        var isCorrect: Boolean? = null
    )




    override fun setDataJson(dataJson: String) {
         data = com.google.gson.Gson().fromJson(dataJson, JourneyWestQueViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun setViewJson(viewJson: String) {
    }

    fun getList(): MutableList<JourneyWestQuestionData> {
        // Returns an empty list when the stored string is missing or blank; the TypeToken keeps
        // the element type for Gson.
        val json = MmkvManager.getInstance2(context).getString(StringDecoder.decode(""), "") ?: ""
        return if (json.isNotBlank()) {
            Gson().fromJson(
                json, object : TypeToken<MutableList<JourneyWestQuestionData>>() {}.type
            )
        } else {
            mutableListOf()
        }
    }

    /**
     * Saves only the counters, because the question list itself is cached in onListLoaded.
     */
    override fun saveState() {
        MmkvManager.getInstance2(context).putInt(StringDecoder.decode(""), currentIndex)
        MmkvManager.getInstance2(context).putInt(StringDecoder.decode(""), score)
        MmkvManager.getInstance2(context).putInt(StringDecoder.decode(""), attemptCount)
        MmkvManager.getInstance2(context).putInt(StringDecoder.decode(""), questionNumber)
    }
}
