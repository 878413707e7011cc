/*
 * Shows an exam entry screen for ExamType.StepMusic: it loads a question bank into memory, shows
 * counts from the local exam database, and starts ExamActivity in four modes. onInit attaches the
 * layout, starts the question request, sets the click handlers and loads the button images from
 * viewData, so setDataJson must have run before it. onShow recomputes the statistics on an IO
 * coroutine each time the view appears and writes them back on the main thread. The companion's
 * handlers read the view's questions, dao and viewData, and each hands ExamActivity an Exam built
 * either from random bank questions or from stored rows.
 */
package com.torrerix.education.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import unnamed.DateUtils2
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.ExamActivity
import com.torrerix.education.data.Exam
import com.torrerix.education.data.ExamAction
import com.torrerix.education.data.ExamQuestion
import com.torrerix.education.data.ExamTableData
import com.torrerix.education.data.ExamType
import com.torrerix.education.data.OptionSerialType
import com.torrerix.education.data.StepMusicExmQueData
import com.torrerix.education.data.StepMusicExmViewData
import com.torrerix.education.databinding.EducationViewStepMusicExmBinding
import com.torrerix.education.db.exam.ExamDao
import com.torrerix.education.db.exam.ExamDatabase
import com.torrerix.education.viewmodel.JsonEducationViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ImageLoader3
import unnamed.JsonTextBinder
import unnamed.StringDecoder

class StepMusicExmView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : JsonBaseView(context, attrs) {
    /**
     * Inflated without a parent; it only joins the hierarchy when onInit calls addView.
     */
    private val binding =
        EducationViewStepMusicExmBinding.inflate(LayoutInflater.from(context))

    /**
     * Set by setDataJson; setupImages and every exam launcher read it, and reading it before it is
     * set throws UninitializedPropertyAccessException.
     */
    private lateinit var viewData: StepMusicExmViewData
    /**
     * Empty until the question request delivers, and a random exam started before then gets zero
     * questions.
     */
    private var questions: List<StepMusicExmQueData> = mutableListOf()
    /**
     * The database is opened on first use, which happens in paintView on an IO thread or in a
     * click handler.
     */
    private val dao: ExamDao by lazy { ExamDatabase.getDatabase(context).getExamDao() }

    override fun onInit() {
        // The binding root has to be attached before the setup steps so that the images and text
        // bind to views already in this layout.
        addView(binding.root)
        setupQuestions()
        setupListeners()
        setupImages()
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun setDataJson(dataJson: String) {
        viewData = Gson().fromJson(dataJson, StepMusicExmViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {
    }

    fun recycle() {
    }

    override fun onRelease() {
    }

    private fun setupListeners() {
        binding.toExm.setOnClickListener {
            startRandomExam(this@StepMusicExmView, it)
        }

        binding.history.setOnClickListener {
            onNoteClick(this, it)
        }
        binding.collect.setOnClickListener {
            onStarClick(this, it)
        }
        binding.mistakes.setOnClickListener {
            onWrongClick(this, it)
        }
    }

    private fun setupQuestions() {
        val getViewModel = JsonEducationViewModel()
        // The view itself is the lifecycle owner, so updates stop when the view's lifecycle ends;
        // a null value is ignored and the previous list is kept.
        getViewModel.stepMusicExmList.observe(this) {
            questions = it ?: return@observe
        }

        // A second view model makes the request, but the result is posted into getViewModel's
        // LiveData, which is the one being observed above.
        val josnJub = JsonEducationViewModel()
        // Asks for page 1 with a size of 1000, so at most that many questions reach the bank in
        // one load.
        josnJub.requestSplitData(
            StringDecoder.decode(""),
            1,
            1000,
            StepMusicExmQueData::class.java,
            getViewModel.stepMusicExmList
        )
    }


    private fun setupImages() {
        ImageLoader3.with(context).load(viewData.history)
            .into(binding.history)
        ImageLoader3.with(context).load(viewData.collect)
            .into(binding.collect)
        ImageLoader3.with(context).load(viewData.mistakes)
            .into(binding.mistakes)


        // The text views under topLayout are filled from the same viewData that supplied the image
        // URLs.
        JsonTextBinder.bind(viewData, binding.topLayout)
    }

    override fun onShow() {
        paintView()
    }

    private fun paintView() {
        // The database is queried off the main thread; only the final UI writes switch back to
        // Main.
        lifecycleScope.launch(Dispatchers.IO) {
            // Every StepMusic note of any action, counted as the total in numCount.
            val nums = dao.getNotesByType(ExamType.StepMusic).toMutableList()
            // Despite the name, these are the notes whose action is Wrong, and their count becomes
            // wrongCount.
            val corrects = dao.getNotesByTypeAndAction(ExamType.StepMusic, ExamAction.Wrong)

            // Today's notes are those whose createdAt falls on the same start of day as the
            // current time.
            val todayCorrects = dao.getNotesByType(ExamType.StepMusic)
                .filter {
                    DateUtils2.startOfDay(it.createdAt) == DateUtils2.startOfDay(
                        System.currentTimeMillis()
                    )
                }
            val todayWrong = dao.getNotesByTypeAndAction(ExamType.StepMusic, ExamAction.Wrong)
                .filter {
                    DateUtils2.startOfDay(it.createdAt) == DateUtils2.startOfDay(
                        System.currentTimeMillis()
                    )
                }

            val numCount = nums.size
            val correctCount = todayCorrects.size
            val wrongCount = corrects.size
            val correctWrongCount = todayWrong.size


            // Share of notes that are not Wrong, for example 40 notes with 10 Wrong gives 30 / 40
            // = 0.75; with no notes it is 0 / 0 = NaN, which is handled where the progress bar is
            // set.
            val progressBook = (numCount - wrongCount).toFloat() / numCount

            withContext(Dispatchers.Main) {
                binding.count.text = "$correctCount"
                binding.correctCount.text = "${correctCount - correctWrongCount}"
                // Today's non-wrong share as a percentage, for example 20 today with 5 wrong gives
                // 15 / 20 * 100 = 75; with nothing today the result is 0 / 0 = NaN, and
                // NaN.toInt() yields 0, so it shows 0%.
                val weight = (correctCount - correctWrongCount).toFloat() / correctCount * 100
                binding.correctWeightCount.text = "${
                    weight.toInt()
                }%"

                // Total notes divided by 472, for example 118 notes gives 0.25, which is shown
                // below as 25%.
                val progressNumber = numCount.toFloat() / 472

                // The same ratio as progressBook, scaled to a percentage for the text label
                // instead of the bar.
                val weightBook =
                    (numCount - wrongCount).toFloat() / numCount * 100

                binding.numberWeight.text = "${(progressNumber * 100).toInt()}%"
                binding.correctWeight.text = "${weightBook.toInt()}%"

                // Both ratios become NaN only when numCount is 0, and the bars then fall back to 0
                // rather than receiving NaN.
                binding.numberProgress.progress =
                    if (progressNumber.isNaN()) 0f else progressNumber
                binding.correctProgress.progress =
                    if (progressBook.isNaN()) 0f else progressBook
            }
        }
    }

    companion object {
        /**
         * The map is used only as a set of indexes already taken, and the loop keeps drawing
         * random indexes until min(50, size) distinct questions are collected. With 30 questions,
         * all 30 are used in random order; with an empty bank the loop does not run and the exam
         * has no questions.
         */
        private fun startRandomExam(exmView: StepMusicExmView, view: View) {

            // Pick up to 50 distinct questions at random
            val rn = LinkedHashMap<Int, Int>()
            val exmData = mutableListOf<StepMusicExmQueData>()
            while (exmData.size != minOf(50, exmView.questions.size)) {
                val i = (0 until exmView.questions.size).random()
                if (!rn.containsKey(i)) {
                    exmData.add(exmView.questions[i])
                    rn[i] = 0
                }
            }
            val exam = Exam(
                id = StringDecoder.decode(""),
                type = ExamType.StepMusic,
                action = ExamAction.Answer,
                questions = exmData.map {
                    // Each bank question has a single correct answer, and its options are paired
                    // with null; score, table insertion and letter numbering are set only for this
                    // random mode.
                    ExamQuestion(
                        question = it.question,
                        answers = mutableListOf(it.answer),
                        options = it.options.map { option ->
                            option to null
                        },
                        imageUrl = it.imgUrl,
                        score = 2.0,
                        insertToTable = true,
                        optionSerialType = OptionSerialType.Letter
                    )
                },
                intentable = true,
                saveWrong = true,
                showExitDialog = true
            )

            // with(ExamActivity) brings the companion's start extension on Context into scope,
            // which receives the exam and the current viewData.
            with(ExamActivity) { exmView.context.start(exam, exmView.viewData) }
        }

        private fun onStarClick(exmView: StepMusicExmView, view: View) {
            // Starred rows for StepMusic are read and copied field by field into ExamTableData,
            // then into ExamQuestion, which leaves the score and numbering at ExamQuestion's
            // defaults.
            exmView.lifecycleScope.launch {
                val data = exmView.dao.getExamsByTypeAndAction(
                    type = ExamType.StepMusic,
                    action = ExamAction.Star
                )
                    .map {
                        ExamTableData(
                            id = it.id,
                            type = it.type,
                            action = it.action,
                            question = it.question,
                            answers = it.answer,
                            options = it.option,
                            imageUrl = it.imageUrl,
                            createdAt = it.createdAt
                        )
                    }

                val exam = Exam(
                    id = StringDecoder.decode(""),
                    type = ExamType.StepMusic,
                    action = ExamAction.Star,
                    questions = data.map {
                        ExamQuestion(
                            question = it.question,
                            answers = it.answers,
                            options = it.options,
                            imageUrl = it.imageUrl
                        )
                    },
                    intentable = true,
                    saveWrong = true,
                    showExitDialog = true
                )
                with(ExamActivity) { exmView.context.start(exam, exmView.viewData) }
            }
        }

        private fun onWrongClick(exmView: StepMusicExmView, view: View) {
            // Same flow as onStarClick, but it reads rows stored with the Wrong action and tags
            // the exam Wrong.
            exmView.lifecycleScope.launch {
                val data = exmView.dao.getExamsByTypeAndAction(
                    type = ExamType.StepMusic,
                    action = ExamAction.Wrong
                )
                    .map {
                        ExamTableData(
                            id = it.id,
                            type = it.type,
                            action = it.action,
                            question = it.question,
                            answers = it.answer,
                            options = it.option,
                            imageUrl = it.imageUrl,
                            createdAt = it.createdAt
                        )
                    }

                val exam = Exam(
                    id = StringDecoder.decode(""),
                    type = ExamType.StepMusic,
                    action = ExamAction.Wrong,
                    questions = data.map {
                        ExamQuestion(
                            question = it.question,
                            answers = it.answers,
                            options = it.options,
                            imageUrl = it.imageUrl
                        )
                    },
                    intentable = true,
                    saveWrong = true,
                    showExitDialog = true
                )
                with(ExamActivity) { exmView.context.start(exam, exmView.viewData) }
            }
        }

        private fun onNoteClick(exmView: StepMusicExmView, view: View) {
            exmView.lifecycleScope.launch {
                val data = exmView.dao.getNotesByType(
                    type = ExamType.StepMusic,
                )
                    .sortedWith(compareByDescending { it.createdAt })
                    .distinctBy { it.question }
                    .map {
                        ExamTableData(
                            id = it.id,
                            type = it.type,
                            action = it.action,
                            question = it.question,
                            answers = it.answer,
                            options = it.option,
                            imageUrl = it.imageUrl,
                            createdAt = it.createdAt
                        )
                    }

                // The deduplicated history is launched as a Note exam, with the same flags as the
                // other modes.
                val exam = Exam(
                    id = StringDecoder.decode(""),
                    type = ExamType.StepMusic,
                    action = ExamAction.Note,
                    questions = data.map {
                        ExamQuestion(
                            question = it.question,
                            answers = it.answers,
                            options = it.options,
                            imageUrl = it.imageUrl
                        )
                    },
                    intentable = true,
                    saveWrong = true,
                    showExitDialog = true
                )
                with(ExamActivity) { exmView.context.start(exam, exmView.viewData) }
            }
        }
    }
}
