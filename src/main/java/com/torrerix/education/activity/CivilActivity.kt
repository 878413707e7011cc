/*
 * Runs a single-choice quiz for one exam type, showing one question at a time with its options,
 * answer feedback, analysis and running right/wrong counts. The exam type comes from the launching
 * intent and selects which stored question list and stored position the view model reads and
 * writes. loadQuestions restores that saved state, or fetches a fresh list through
 * JsonEducationViewModel when none is stored. Answering, advancing and restarting all change the
 * shared questions list and currentIndex, and saveProgress persists them. Restart clears the
 * stored state so the next load fetches again.
 */
package com.torrerix.education.activity

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.adapter.CivilAdapter
import com.torrerix.education.data.CivilQuestionData
import com.torrerix.education.data.CivilTestData
import com.torrerix.education.databinding.EducationActivityCivilBinding
import com.torrerix.education.viewmodel.CivilTestViewmodel
import com.torrerix.education.viewmodel.JsonEducationViewModel
import unnamed.ImageLoader3
import unnamed.StringDecoder
import unnamed.TravelLiveData

class CivilActivity : BaseActivity<EducationActivityCivilBinding>() {

    /**
     * Index into questions of the question on screen. It is -1 only between a restart and the
     * reload that follows. At the finish it is saved one past the end but held at the last index
     * in memory.
     */
    private var currentIndex = 0

    /**
     * Replaced on each load, then changed in place as answers are recorded, so saveProgress stores
     * the answers along with the questions.
     */
    private var questions: MutableList<CivilQuestionData> = mutableListOf()

    private val adapter = CivilAdapter()

    private val viewModel = CivilTestViewmodel()

    private var examType: String = ""

    /**
     * Empties one stored list and zeroes one stored position for the branch whose decoded key
     * equals examType. This makes the next loadQuestions find an empty list and request fresh
     * data.
     */
    private fun resetProgress() {
        when (examType) {
            StringDecoder.decode("") -> {
                viewModel.saveCivilList(this, mutableListOf())
                viewModel.setPoliticsPosition(this, 0)
            }
            StringDecoder.decode("") -> {
                viewModel.saveNumberList(this, mutableListOf())
                viewModel.setCivilPosition(this, 0)
            }
            StringDecoder.decode("") -> {
                viewModel.savePoliticsList(this, mutableListOf())
                viewModel.setNumberPosition(this, 0)
            }
        }
    }

    /**
     * Does nothing while examType is blank. A list and position restored from storage are shown
     * straight away. An empty restored list leads to a network-style request instead.
     */
    private fun loadQuestions() {
        if (examType.isBlank()) return
        questions = mutableListOf()

        // Restore the saved list and position for the current exam type
        when (examType) {
            StringDecoder.decode("") -> {
                questions = viewModel.loadCivilList(this).toMutableList()
                binding.title.text = StringDecoder.decode("")
                currentIndex = viewModel.getPoliticsPosition(this)
                // A finished run was saved with its position equal to the list size. For example,
                // 10 questions are saved at position 10, so reopening shows the finish view rather
                // than indexing past the end.
                if (currentIndex >= questions.size && questions.isNotEmpty()) {
                    showFinishView()
                    return
                }
            }
            StringDecoder.decode("") -> {
                questions = viewModel.loadNumberList(this).toMutableList()
                binding.title.text = StringDecoder.decode("")
                currentIndex = viewModel.getCivilPosition(this)
                if (currentIndex >= questions.size && questions.isNotEmpty()) {
                    showFinishView()
                    return
                }
            }
            StringDecoder.decode("") -> {
                questions = viewModel.loadPoliticsList(this).toMutableList()
                binding.title.text = StringDecoder.decode("")
                currentIndex = viewModel.getNumberPosition(this)
                if (currentIndex >= questions.size && questions.isNotEmpty()) {
                    showFinishView()
                    return
                }
            }
        }

        // An empty list, whether never saved or cleared by resetProgress, is fetched for examType.
        if (questions.isEmpty()) {
            val jsonVm = JsonEducationViewModel().apply {
                // The observer ignores a null list. Otherwise it refills questions in place,
                // starts at the first question and saves at once, so the fetched list is stored
                // before any answer.
                civilQuestionList.observe(this@CivilActivity) { list ->
                    questions.clear()
                    questions.addAll(list ?: return@observe)
                    currentIndex = 0
                    saveProgress()
                    showQuestionViews()
                    showQuestion()
                    updateStats()
                }
            }
            jsonVm.requestSplitData(examType, 1, 1000, CivilQuestionData::class.java, jsonVm.civilQuestionList)
        } else {
            showQuestionViews()
            showQuestion()
            updateStats()
        }
    }

    /**
     * examType must be read before loadQuestions, which returns early when it is blank. The
     * optional JSON extra only restyles the background and the two buttons.
     */
    private fun initData() {
        ImageLoader3.with(applicationContext).load(StringDecoder.decode("")).into(binding.finishIcon)
        ImageLoader3.with(applicationContext).load(StringDecoder.decode("")).into(binding.sortIcon)
        examType = intent.getStringExtra(StringDecoder.decode("")) ?: ""
        loadQuestions()
        val json = intent.getStringExtra(StringDecoder.decode(""))
        if (!json.isNullOrBlank()) {
            val bean = Gson().fromJson(json, CivilTestData::class.java)
            if (!bean.secondBgUrl.isNullOrBlank()) {
                GlideUtils.loadBackground(bean.secondBgUrl, binding.root)
            }
            if (!bean.themeColor.isNullOrBlank()) {
                binding.submit.setBackgroundColor(Color.parseColor(bean.themeColor))
                binding.restart.setBackgroundColor(Color.parseColor(bean.themeColor))
            }
        }
    }

    private fun initView() {
        binding.back.setOnClickListener {
            onBackClick()
        }
        binding.recycler.layoutManager = LinearLayoutManager(this)
        binding.recycler.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            onOptionClick(position)
        }
        binding.submit.setOnClickListener {
            onNextClick()
        }
        binding.restart.setOnClickListener {
            onRestartClick()
        }
    }

    /**
     * The adapter is attached in initView before initData loads questions, so showQuestion always
     * has a bound adapter.
     */
    override fun onViewInflate() {
        initView()
        initData()
    }

    /**
     * Writes the whole list, answers included, together with currentIndex to the stores chosen by
     * examType.
     */
    private fun saveProgress() {
        when (examType) {
            StringDecoder.decode("") -> {
                viewModel.saveCivilList(this, questions)
                viewModel.setPoliticsPosition(this, currentIndex)
            }
            StringDecoder.decode("") -> {
                viewModel.saveNumberList(this, questions)
                viewModel.setCivilPosition(this, currentIndex)
            }
            StringDecoder.decode("") -> {
                viewModel.savePoliticsList(this, questions)
                viewModel.setNumberPosition(this, currentIndex)
            }
        }
    }

    /**
     * Expects currentIndex to be in range and the question's selectPosition to be non-null. Code
     * elsewhere treats -1 there as unanswered.
     */
    private fun showQuestion() {
        adapter.setList(questions[currentIndex].options)
        val selectPosition = questions[currentIndex].selectPosition
        val isCorrect = questions[currentIndex].isCorrect
        adapter.setAnswerState(isCorrect == true, selectPosition!!)
        binding.questionNumber.text = "${currentIndex + 1}/${questions.size}"
        binding.question.text = "        " + questions[currentIndex].question
    }

    private fun showFinishView() {
        binding.finishGroup.visibility = View.VISIBLE
        binding.singleSelect.visibility = View.GONE
        binding.question.visibility = View.GONE
        binding.recycler.visibility = View.GONE
        binding.group.visibility = View.GONE
        binding.layout.visibility = View.INVISIBLE
    }

    private fun showQuestionViews() {
        binding.finishGroup.visibility = View.GONE
        binding.singleSelect.visibility = View.VISIBLE
        binding.question.visibility = View.VISIBLE
        binding.recycler.visibility = View.VISIBLE
        binding.group.visibility = View.VISIBLE
        binding.layout.visibility = View.VISIBLE
    }

    /**
     * The wrong count leaves out unanswered entries (selectPosition -1) even when isCorrect is
     * false. For example, 2 right, 1 wrong and 7 unanswered show 2 and 1. Analysis and the next
     * button appear only once the current question is answered.
     */
    private fun updateStats() {
        binding.falseText.text = questions.filter { it.isCorrect == false && it.selectPosition != -1 }.size.toString()
        binding.trueText.text = questions.filter { it.isCorrect == true }.size.toString()
        val selectPosition = questions[currentIndex].selectPosition
        if (selectPosition != -1) {
            binding.group.visibility = View.VISIBLE
            binding.analysis.text = questions[currentIndex].analysis
            binding.submit.visibility = View.VISIBLE
            binding.questionNumber.text = "${currentIndex + 1}/${questions.size}"
        } else {
            binding.group.visibility = View.GONE
            binding.submit.visibility = View.GONE
        }
    }

    /**
     * Setting -1 makes option clicks do nothing until the reload resets the index to 0 in the
     * fetch observer.
     */
    private fun onRestartClick() {
        currentIndex = -1
        resetProgress()
        loadQuestions()
    }

    /**
     * An answer can be changed by clicking another option, which overwrites the earlier choice.
     * Nothing is saved here; the answer is persisted only when onNextClick calls saveProgress.
     */
    private fun onOptionClick(option: Int) {
        if (currentIndex != -1) {
            if (questions[currentIndex].correctIndex == option) {
                questions[currentIndex].isCorrect = true
            } else {
                questions[currentIndex].isCorrect = false
            }
            binding.analysis.text = questions[currentIndex].analysis
            questions[currentIndex].selectPosition = option
            adapter.setAnswerState(questions[currentIndex].isCorrect!!, option)
            updateStats()
        }
    }

    /**
     * Advancing requires an answer; otherwise a short toast is shown.
     */
    private fun onNextClick() {
        val selectPosition = questions[currentIndex].selectPosition
        if (selectPosition != -1) {
            // Past the last question, progress is saved with the index equal to the size so the
            // next load shows the finish view. The index is then decremented so later option
            // clicks and stats read a valid entry. For example, with 10 questions the index goes 9
            // → 10 (saved) → 9.
            currentIndex++
            if (currentIndex < questions.size) {
                binding.recycler.isEnabled = true
                showQuestion()
                binding.group.visibility = View.GONE
                binding.submit.visibility = View.GONE
                saveProgress()
            } else {
                binding.singleSelect.visibility = View.GONE
                binding.question.visibility = View.GONE
                binding.recycler.visibility = View.GONE
                binding.group.visibility = View.GONE
                binding.layout.visibility = View.INVISIBLE
                binding.finishGroup.visibility = View.VISIBLE
                saveProgress()
                currentIndex--
            }
        } else {
            Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Both back paths post examType before closing the screen.
     */
    private fun onBackClick() {
        TravelLiveData.message.postValue(examType)
        finish()
    }

    override fun onBackPressed() {
        TravelLiveData.message.postValue(examType)
        super.onBackPressed()
    }

    override fun inflateBinding(): EducationActivityCivilBinding {
        return EducationActivityCivilBinding.inflate(LayoutInflater.from(this))
    }
}
