/*
 * Shows a teacher exam screen with a list of six question banks read from bundled JSON assets,
 * plus history entries that build an exam from stored notes, starred questions or wrong answers.
 * Data arrives through setDataJson, which must run before onInit, because initView reads the
 * parsed AnswerViewData for the background image, icon visibility, theme color and detail flag.
 * initView starts a coroutine that parses the assets into ExamCard items. It then switches to the
 * main thread to wire the history entries and fill the record list through the lazy adapter. Both
 * the cards and the history entries open ExamActivity.start with an Exam, the AnswerViewData, a
 * TitleType and the detail flag.
 */
package com.torrerix.education.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.core.graphics.ColorUtils
import androidx.core.view.children
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.R
import com.torrerix.education.activity.ExamActivity
import com.torrerix.education.adapter.BindingAdapter
import com.torrerix.education.data.AnswerViewData
import com.torrerix.education.data.Exam
import com.torrerix.education.data.ExamAction
import com.torrerix.education.data.ExamQuestion
import com.torrerix.education.data.ExamTableData
import com.torrerix.education.data.ExamType
import com.torrerix.education.data.JsonExamQuestion
import com.torrerix.education.data.TitleType
import com.torrerix.education.databinding.EducationItemXianFengExamComputerBinding
import com.torrerix.education.databinding.EducationViewXianFengExamTeacherBinding
import com.torrerix.education.db.exam.ExamDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.StringDecoder
import unnamed.setSingleClickable

@SuppressLint("")
class XianFengExamTeacherView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : JsonBaseView(context, attrs) {
    /**
     * Resolved once, when the view is constructed, and used only as the inflater's context.
     */
    private val activity: FragmentActivity = getHostActivity()
    /**
     * Reading this before setDataJson has run throws UninitializedPropertyAccessException, and
     * initView reads it straight away.
     */
    private lateinit var answerData: AnswerViewData
    /**
     * Inflated without a parent on first access; onInit attaches its root to this view.
     */
    private val binding by lazy { EducationViewXianFengExamTeacherBinding.inflate(LayoutInflater.from(activity)) }
    /**
     * Only the history click handlers query it.
     */
    private val dao by lazy { ExamDatabase.getDatabase(context).getExamDao() }

    private val gson: Gson = Gson()

    /**
     * initView reads answerData, so setDataJson must already have been called when this runs.
     */
    override fun onInit() {
        addView(binding.root)
        initView()
    }

    fun refreshData() {

    }

    fun onDetach() {

    }

    override fun setDataListJson(dataListJson: String) {
        //无实现
    }

    /**
     * Gson fills AnswerViewData from the JSON fields; any field missing from the JSON stays null
     * or at its default.
     */
    override fun setDataJson(dataJson: String) {
        answerData = gson.fromJson(dataJson, AnswerViewData::class.java)
    }

    override fun setViewJson(viewJson: String) {
        //无实现
    }

    override fun onRelease() {

    }

    private fun initView() {
        setBackgroundColor(Color.TRANSPARENT)
        GlideUtils.loadImage(answerData.bgImgUrl, binding.root)
        lifecycleScope.launchWhenCreated {
            // Asset paths of the six banks; position i is paired with the name and the TitleType
            // at the same index in the two when blocks below.
            val jsons = arrayOf(
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode("")
            )

            // Capacity is preset to the number of assets, giving one card per asset.
            var exams: MutableList<ExamCard> = ArrayList(jsons.size)
            var titleType: TitleType = TitleType.None

            jsons.forEachIndexed { index, json ->
                val examName = when(index) {
                    0 -> StringDecoder.decode("")
                    1 -> StringDecoder.decode("")
                    2 -> StringDecoder.decode("")
                    3 -> StringDecoder.decode("")
                    4 -> StringDecoder.decode("")
                    else -> StringDecoder.decode("")
                }
                // Each asset is read in full, decoded as UTF-8 and parsed as a JSON array; every
                // option is paired with null as its second value, and the exam is tagged
                // Teacher/Answer.
                val exam =
                    gson.fromJson<List<JsonExamQuestion>>(
                        String(
                            context.assets.open(json).use { it.readBytes() }, Charsets.UTF_8
                        ), object : TypeToken<List<JsonExamQuestion>>() {}.type
                    ).let { list ->
                        Exam(examName, ExamType.Teacher, ExamAction.Answer, list.map {
                            ExamQuestion(it.question, it.answers,
                                it.options.map { option -> option to null }, it.imgUrl)
                        }, true, true)
                    }
                // Even indexes map to Quality and odd ones to Knowledge; 0–1 are Kindergarten, 2–3
                // Primary and 4–5 Middle, so index 3 gives KnowledgePrimary.
                val type = when(index) {
                    0 -> TitleType.QualityKindergarten
                    1 -> TitleType.KnowledgeKindergarten
                    2 -> TitleType.QualityPrimary
                    3 -> TitleType.KnowledgePrimary
                    4 -> TitleType.QualityMiddle
                    else -> TitleType.KnowledgeMiddle
                }
                exams.add(ExamCard(R.drawable.ic_answer, exam, type))
            }

            // View and adapter changes are made on the main thread.
            withContext(Dispatchers.Main) {
                // Entries: 0 = notes, 1 = starred, others = wrong answers
                binding.historyContainer.children.forEachIndexed { index, view ->
                    view.setSingleClickable {
                        onStart()
                        lifecycleScope.launch {
                            val questions: List<ExamQuestion> = when (index) {
                                0 -> {
                                    // Sorting newest first and then keeping the first entry per
                                    // question leaves only the latest note; notes on question Q
                                    // created at 10 and 20 reduce to the one from 20.
                                    val notes = dao.getNotesByType(ExamType.Teacher)
                                    // one note per question
                                    notes.sortedByDescending { it.createdAt }.distinctBy { it.question }
                                        .map {
                                            ExamTableData(it.id, it.type, it.action, it.question, it.answer,
                                                it.option, it.imageUrl, it.createdAt)
                                        }
                                }
                                1 ->
                                    dao.getExamsByTypeAndAction(ExamType.Teacher, ExamAction.Star).map {
                                            ExamTableData(it.id, it.type, it.action, it.question, it.answer,
                                                it.option, it.imageUrl, it.createdAt)
                                        }
                                else ->
                                    dao.getExamsByTypeAndAction(ExamType.Teacher, ExamAction.Wrong).map {
                                            ExamTableData(it.id, it.type, it.action, it.question, it.answer,
                                                it.option, it.imageUrl, it.createdAt)
                                        }
                            }.map { ExamQuestion(it.question, it.answers, it.options, it.imageUrl) }
                            // Uses the same index table as the asset banks, so history entry 0
                            // gets QualityKindergarten, 1 gets KnowledgeKindergarten and 2 gets
                            // QualityPrimary.
                            titleType = when(index) {
                                0 -> TitleType.QualityKindergarten
                                1 -> TitleType.KnowledgeKindergarten
                                2 -> TitleType.QualityPrimary
                                3 -> TitleType.KnowledgePrimary
                                4 -> TitleType.QualityMiddle
                                else -> TitleType.KnowledgeMiddle
                            }
                            // Only three titles exist: one for notes, one for starred and one
                            // shared by every later entry.
                            val title = when (index) {
                                0 -> StringDecoder.decode("")
                                1 -> StringDecoder.decode("")
                                else -> StringDecoder.decode("")
                            }
                            val examType = ExamType.Teacher
                            val examAction = when (index) {
                                0 -> ExamAction.Note
                                1 -> ExamAction.Star
                                else -> ExamAction.Wrong
                            }
                            // The !! throws NullPointerException when AnswerViewData has no
                            // isDetail value.
                            with(ExamActivity) { context.start(
                                Exam(title, examType, examAction, questions, true, true),
                                answerData,
                                titleType,
                                answerData.isDetail!!
                            ) }
                            // Called on the clicked view only after the activity has been started;
                            // onStart() ran before the database query.
                            this@setSingleClickable.complete()
                        }
                    }
                }
                binding.recordList.run {
                    // A span count of 1 with vertical orientation gives a single-column list.
                    layoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
                    // The lazy adapter is created here on first access; setItems then receives the
                    // six cards.
                    adapter = this@XianFengExamTeacherView.adapter
                    this@XianFengExamTeacherView.adapter.setItems(exams)
                }

            }
        }
        // These icons are set directly in initView, outside the coroutine, from the three flags in
        // AnswerViewData.
        binding.noteIcon.visibility = if (answerData.hasNote) VISIBLE else GONE
        binding.starIcon.visibility = if (answerData.hasStar) VISIBLE else GONE
        binding.wrongIcon.visibility = if (answerData.hasWrong) VISIBLE else GONE
    }

    /**
     * One row of the record list: an icon resource, the parsed exam and the TitleType passed on to
     * ExamActivity.
     */
    data class ExamCard(
        @DrawableRes val icon: Int,
        val exam: Exam,
        val titleType: TitleType
    )

    private val adapter by lazy {
        /**
         * Binds each card, and each click on toAnswer starts ExamActivity with that card's exam
         * and TitleType.
         */
        BindingAdapter<ExamCard, EducationItemXianFengExamComputerBinding>(EducationItemXianFengExamComputerBinding::inflate) { _, itemBinding, item, _ ->
            itemBinding.icon.setImageResource(item.icon)
            itemBinding.title.text = item.exam.title
            // The subtitle shows the number of questions in the bank, for example "12".
            itemBinding.subtitle.text = "${item.exam.questions.size}"
            itemBinding.toAnswer.setOnClickListener {
                with(ExamActivity) { context.start(item.exam, answerData, item.titleType, answerData.isDetail!!) }
            }
            // parseColor throws IllegalArgumentException unless themeColor is a valid color string
            // such as "#RRGGBB". Alpha 25 of 255 gives the button background a tint of about 10%,
            // while the text keeps the full color.
            val color = Color.parseColor(answerData.themeColor)
            itemBinding.toAnswer.setBackgroundColor(ColorUtils.setAlphaComponent(color, 25))
            itemBinding.toAnswer.setTextColor(color)
        }
    }
}
