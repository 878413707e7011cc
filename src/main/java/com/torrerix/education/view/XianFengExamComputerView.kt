/*
 * Shows a computer-skills practice panel that is configured from JSON. setDataJson parses the
 * settings into answerData, and onInit then attaches the inflated layout and calls initView.
 * initView reads three question banks from the app assets, wraps each in an Exam and lists them as
 * cards, and each card's button opens ExamActivity with that exam. It also sets up the history
 * container's children so that a click reads notes, starred questions or wrong questions from the
 * local exam database and opens them as one exam. Because answerData is lateinit, setDataJson must
 * run before onInit.
 */
package com.torrerix.education.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.graphics.ColorUtils
import androidx.core.view.children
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
import com.torrerix.education.databinding.EducationViewXianFengExamComputerBinding
import com.torrerix.education.db.exam.ExamDao
import com.torrerix.education.db.exam.ExamDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.StringDecoder
import unnamed.setSingleClickable

@SuppressLint("")
class XianFengExamComputerView : JsonBaseView {

    // The activity is taken when the view is constructed; inflation happens on first access
    private val bindingLazy = getHostActivity().let { activity ->
        lazy {
            EducationViewXianFengExamComputerBinding.inflate(LayoutInflater.from(activity))
        }
    }
    /**
     * The database handle is first obtained when dao is read, which happens only inside a history
     * click, so showing the view does not open the database.
     */
    private val daoLazy = lazy {
        ExamDatabase.getDatabase(context).getExamDao()
    }
    private val gson = Gson()
    /**
     * Binds each ExamCard to one row. The click lambda captures that card, so each button opens
     * its own exam and title type. answerData is read at bind and click time, not when the adapter
     * is built.
     */
    private val adapterLazy = lazy {
        BindingAdapter<ExamCard, EducationItemXianFengExamComputerBinding>(EducationItemXianFengExamComputerBinding::inflate) { _, view, item, _ ->
            view.icon.setImageResource(item.icon)
            view.title.text = item.exam.title
            view.subtitle.text = "${item.exam.questions.size}${""}"
            view.toAnswer.setOnClickListener {
                with(ExamActivity) { context.start(item.exam, answerData, item.type, answerData.isDetail!!) }
            }
            // Color.parseColor throws IllegalArgumentException if themeColor is not a recognised
            // colour string. Alpha 25 out of 255 gives about ten percent opacity: a theme colour
            // of #3366FF gives a 0x193366FF background, while the text keeps the full colour.
            val color = Color.parseColor(answerData.themeColor)
            view.toAnswer.setBackgroundColor(ColorUtils.setAlphaComponent(color, 25))
            view.toAnswer.setTextColor(color)
        }
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Reading binding for the first time runs the inflation in bindingLazy. The same holds for dao
     * and adapter with their own lazy holders.
     */
    private val binding by bindingLazy
    private val dao by daoLazy
    private val adapter by adapterLazy

    /**
     * Only setDataJson assigns this field. Reading it earlier throws
     * UninitializedPropertyAccessException, which is why onInit must come after setDataJson.
     */
    private lateinit var answerData: AnswerViewData

    private fun initView() {
        setBackgroundColor(Color.TRANSPARENT)
        // The background image is loaded onto the inflated root rather than onto this view, whose
        // own background was just made transparent.
        GlideUtils.loadBackground(answerData.bgImgUrl, binding.root)
        lifecycleScope.launchWhenCreated {
            val questionList =
                context.assets.open(StringDecoder.decode("")).use {
                    // The anonymous TypeToken subclass keeps the List<JsonExamQuestion> element
                    // type at runtime, which an erased generic could not provide to Gson. `use`
                    // closes the asset stream even if parsing throws.
                    gson.fromJson<List<JsonExamQuestion>>(it.readBytes().toString(Charsets.UTF_8), object : TypeToken<List<JsonExamQuestion>>() {}.type)
                }
            val exam = Exam(
                StringDecoder.decode(""),
                ExamType.Computer,
                ExamAction.Answer,
                questionList.map {
                    // Each asset option is paired with null, so these questions enter ExamQuestion
                    // with an empty second slot. The database questions further down pass their
                    // stored options through unchanged.
                    ExamQuestion(
                        it.question,
                        it.answers,
                        it.options.map { option ->
                            option to null
                        },
                        it.imgUrl
                    )
                },
                true,
                true
            )

            val questionList2 =
                context.assets.open(StringDecoder.decode("")).use {
                    gson.fromJson<List<JsonExamQuestion>>(it.readBytes().toString(Charsets.UTF_8), object : TypeToken<List<JsonExamQuestion>>() {}.type)
                }
            val exam2 = Exam(
                StringDecoder.decode(""),
                ExamType.Computer,
                ExamAction.Answer,
                questionList2.map {
                    ExamQuestion(
                        it.question,
                        it.answers,
                        it.options.map { option ->
                            option to null
                        },
                        it.imgUrl
                    )
                },
                true,
                true
            )

            val questionList3 =
                context.assets.open(StringDecoder.decode("")).use {
                    gson.fromJson<List<JsonExamQuestion>>(it.readBytes().toString(Charsets.UTF_8), object : TypeToken<List<JsonExamQuestion>>() {}.type)
                }
            val exam3 = Exam(
                StringDecoder.decode(""),
                ExamType.Computer,
                ExamAction.Answer,
                questionList3.map {
                    ExamQuestion(
                        it.question,
                        it.answers,
                        it.options.map { option ->
                            option to null
                        },
                        it.imgUrl
                    )
                },
                true,
                true
            )

            // The list order is the display order: document, spreadsheet, presentation. Each
            // card's TitleType is forwarded to ExamActivity when its button is tapped.
            val cards = listOf(
                ExamCard(R.drawable.ic_word, exam, TitleType.TextDocuments),
                ExamCard(R.drawable.ic_excel, exam2, TitleType.SpreadSheet),
                ExamCard(R.drawable.ic_ppt, exam3, TitleType.Presentations)
            )
            // The click listeners, layout manager and adapter are all set inside the Main
            // dispatcher because they change views.
            withContext(Dispatchers.Main) {
                // A child's position picks the data source: 0 reads notes, 1 reads starred
                // questions, and any higher index reads wrong questions.
                binding.historyContainer.children.forEachIndexed { index, view ->
                    view.setSingleClickable { _ ->
                        this@setSingleClickable.onStart()
                        lifecycleScope.launch {
                            val examList = when (index) {
                                0 -> {
                                    // Newest note first, one entry per question
                                    val set = HashSet<String>()
                                    // Example: notes for A at time 7, B at 5 and A at 3 sort to
                                    // A7, B5, A3. HashSet.add returns false for the second A, so
                                    // only A7 and B5 are kept.
                                    dao.getNotesByType(ExamType.Computer)
                                        .sortedByDescending { it.createdAt }
                                        .filter {
                                            set.add(it.question)
                                        }
                                        .map {
                                            ExamTableData(
                                                it.id,
                                                it.type,
                                                it.action,
                                                it.question,
                                                it.answer,
                                                it.option,
                                                it.imageUrl,
                                                it.createdAt
                                            )
                                        }
                                }

                                // Unlike notes, starred and wrong entries are passed through in
                                // the order the DAO returns them, with no deduplication.
                                1 -> dao.getExamsByTypeAndAction(
                                    ExamType.Computer,
                                    ExamAction.Star
                                ).map {
                                    ExamTableData(
                                        it.id,
                                        it.type,
                                        it.action,
                                        it.question,
                                        it.answer,
                                        it.option,
                                        it.imageUrl,
                                        it.createdAt
                                    )
                                }

                                else -> dao.getExamsByTypeAndAction(
                                    ExamType.Computer,
                                    ExamAction.Wrong
                                ).map {
                                    ExamTableData(
                                        it.id,
                                        it.type,
                                        it.action,
                                        it.question,
                                        it.answer,
                                        it.option,
                                        it.imageUrl,
                                        it.createdAt
                                    )
                                }
                            }
                            val title = when (index) {
                                0 -> StringDecoder.decode("")
                                1 -> StringDecoder.decode("")
                                else -> StringDecoder.decode("")
                            }
                            // The action mirrors the data source: Note, Star, or Wrong for index 2
                            // and above. It goes into the Exam and so reaches ExamActivity.
                            val action =  when (index) {
                                0 -> ExamAction.Note
                                1 -> ExamAction.Star
                                else -> ExamAction.Wrong
                            }
                            // This mapping is not the same as the data-source mapping above. Index
                            // 2 opens wrong questions with type Presentations, and index 3 or
                            // higher opens wrong questions with type None.
                            val type =  when (index) {
                                0 -> TitleType.TextDocuments
                                1 -> TitleType.SpreadSheet
                                2 -> TitleType.Presentations
                                else -> TitleType.None
                            }
                            // Questions from the database are rebuilt with the same two trailing
                            // flags as the asset exams, so ExamActivity receives a record-based
                            // exam in the same shape.
                            val exam = Exam(
                                title,
                                ExamType.Computer,
                                action,
                                examList.map {
                                    ExamQuestion(
                                        it.question,
                                        it.answers,
                                        it.options,
                                        it.imageUrl
                                    )
                                },
                                true,
                                true
                            )
                            with(ExamActivity) { context.start(
                                exam,
                                answerData,
                                type,
                                answerData.isDetail!!
                            ) }
                            this@setSingleClickable.complete()
                        }
                    }
                }
                // A staggered grid with one span lays the cards out as a plain vertical list.
                binding.recordList.layoutManager =
                    StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
                binding.recordList.adapter = adapter
                // The cards appear only after all three asset files have been read and parsed,
                // because setItems runs at the end of the same coroutine.
                adapter.setItems(cards)
            }
        }
        // These three lines run as soon as the coroutine has been launched, without waiting for
        // it. The icon visibilities are therefore applied even before the cards and click handlers
        // exist.
        binding.noteIcon.visibility = if (answerData.hasNote) View.VISIBLE else View.GONE
        binding.starIcon.visibility = if (answerData.hasStar) View.VISIBLE else View.GONE
        binding.wrongIcon.visibility = if (answerData.hasWrong) View.VISIBLE else View.GONE
    }

    /**
     * Reading binding.root here triggers inflation. addView runs before initView, so the
     * background load and the list setup act on a layout that is already attached.
     */
    override fun onInit() {
        addView(binding.root)
        initView()
    }

    override fun setDataJson(dataJson: String) {
        // This only parses the JSON and redraws nothing. A new JSON affects rows bound and clicks
        // handled afterwards, but not the background or icon visibility already set by initView.
        answerData = gson.fromJson(dataJson, AnswerViewData::class.java)
    }

    override fun onShow() {

    }

    override fun onHide() {
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun onRelease() {
    }

    /**
     * Holds what one card row needs: the icon resource to show, the exam its button opens, and the
     * TitleType passed to ExamActivity with it.
     */
    data class ExamCard(@DrawableRes val icon: Int, val exam: Exam, val type: TitleType)
}
