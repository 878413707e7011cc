/*
 * Shows three icons whose images come from parsed step data, and turns each tap into an exam
 * session built from StepMusic records stored locally. setDataJson parses the data JSON into
 * stepMusicData. onInit then attaches the layout, wires the taps and loads the images, so the data
 * must be set before onInit runs. Each tap launches a coroutine that queries ExamDao, copies the
 * rows into ExamTableData and then ExamQuestion objects, and wraps them in an Exam tagged Note,
 * Star or Wrong. It then starts ExamActivity with that Exam and the same stepMusicData.
 */
package com.torrerix.education.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.ExamActivity
import com.torrerix.education.data.Exam
import com.torrerix.education.data.ExamAction
import com.torrerix.education.data.ExamQuestion
import com.torrerix.education.data.ExamTableData
import com.torrerix.education.data.ExamTableNoteData
import com.torrerix.education.data.ExamType
import com.torrerix.education.data.StepMusicExmViewData
import com.torrerix.education.databinding.EducationViewMusicExam1Binding
import com.torrerix.education.db.exam.ExamDao
import com.torrerix.education.db.exam.ExamDatabase
import kotlinx.coroutines.launch
import unnamed.ImageLoader3
import unnamed.StringDecoder

class MusicExamView1 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    JsonBaseView(context, attrs) {
    /**
     * Inflated with no parent, so the root joins the view hierarchy only when onInit adds it to
     * this view.
     */
    private val binding: EducationViewMusicExam1Binding =
        EducationViewMusicExam1Binding.inflate(LayoutInflater.from(context))

    /**
     * Lazy, so ExamDatabase.getDatabase is not called until the first tap needs the DAO.
     */
    private val dao: ExamDao by lazy {
        ExamDatabase.getDatabase(context).getExamDao()
    }

    /**
     * Assigned only by setDataJson; reading it earlier, as loadImages and each tap handler do,
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var stepMusicData: StepMusicExmViewData

    /**
     * Order matters: loadImages reads stepMusicData, so setDataJson has to have run before this
     * method.
     */
    override fun onInit() {
        addView(binding.root)
        initClick()
        loadImages()
    }

    override fun onHide() {
    }

    override fun onShow() {
    }

    override fun onRelease() {

    }

    override fun setViewJson(viewJson: String) {
    }

    /**
     * Each call replaces the data that later taps pass to ExamActivity, but the icons keep the
     * images loaded in onInit.
     */
    override fun setDataJson(dataJson: String) {
        stepMusicData = Gson().fromJson(dataJson,StepMusicExmViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {
    }

    private fun initClick() {
        binding.historyIcon.setOnClickListener { onNoteClick() }

        binding.collectIcon.setOnClickListener { onStarClick() }

        binding.mistakesIcon.setOnClickListener { onWrongClick() }
    }

    /**
     * Opens the StepMusic notes as an exam, keeping one note per question.
     */
    private fun onNoteClick() {
        lifecycleScope.launch {
            // 查询数据
            val noteData = dao.getNotesByType(ExamType.StepMusic).sortedWith(
                Comparator<ExamTableNoteData> { first, second -> compareValues(second.createdAt, first.createdAt) }
            )
            // Sorting by createdAt descending, then keeping each row whose question HashSet.add
            // accepts, leaves the newest note per question. For q1 at 5, q1 at 9 and q2 at 3, the
            // sorted order is q1@9, q1@5, q2@3, and the kept rows are q1@9 and q2@3.
            val seenQuestions = hashSetOf<String>()
            val uniqueNotes = noteData.filter { item ->
                seenQuestions.add(item.question)
            }
            // 将数据转换为 ExamTableData 类型
            val examTableDataList: List<ExamTableData> = uniqueNotes.map { note ->
                ExamTableData(
                    note.id,
                    note.type,
                    note.action,
                    note.question,
                    note.answer,
                    note.option,
                    note.imageUrl,
                    note.createdAt
                )
            }
            // The question list keeps the order of examTableDataList, which here is newest first;
            // the three flags are the same in all three handlers.
            val exam =
                Exam(
                    StringDecoder.decode(""),
                    ExamType.StepMusic,
                    ExamAction.Note,
                    examTableDataList.map { item ->
                        ExamQuestion(
                            item.question,
                            item.answers,
                            item.options,
                            item.imageUrl
                        )
                    },
                    true,
                    true,
                    true
                )
            // start is a Context extension reached through ExamActivity's companion scope by with;
            // it receives both the built Exam and the step data.
            with(ExamActivity) { context.start(exam,stepMusicData) }
        }
    }

    /**
     * Unlike the notes handler, starred rows keep the order the DAO returns and are not
     * de-duplicated.
     */
    private fun onStarClick() {
        lifecycleScope.launch {
            // 查询数据
            val starData = dao.getExamsByTypeAndAction(ExamType.StepMusic, ExamAction.Star)
            // 将数据转换为 ExamTableData 类型
            val starDataList: List<ExamTableData> = starData.map { item ->
                ExamTableData(
                    item.id,
                    item.type,
                    item.action,
                    item.question,
                    item.answer,
                    item.option,
                    item.imageUrl,
                    item.createdAt
                )
            }
            val exam =
                Exam(
                    StringDecoder.decode(""),
                    ExamType.StepMusic,
                    ExamAction.Star,
                    starDataList.map { item ->
                        ExamQuestion(
                            item.question,
                            item.answers,
                            item.options,
                            item.imageUrl
                        )
                    },
                    true,
                    true,
                    true
                )
            with(ExamActivity) { context.start(exam,stepMusicData) }
        }
    }

    /**
     * Follows the same path as the star handler, with ExamAction.Wrong used for both the query and
     * the resulting Exam.
     */
    private fun onWrongClick() {
        lifecycleScope.launch {
            // 查询数据
            val wrongData = dao.getExamsByTypeAndAction(ExamType.StepMusic, ExamAction.Wrong)
            // 将数据转换为 ExamTableData 类型
            val wrongDataList: List<ExamTableData> = wrongData.map { item ->
                ExamTableData(
                    item.id,
                    item.type,
                    item.action,
                    item.question,
                    item.answer,
                    item.option,
                    item.imageUrl,
                    item.createdAt
                )
            }
            val exam =
                Exam(
                    StringDecoder.decode(""),
                    ExamType.StepMusic,
                    ExamAction.Wrong,
                    wrongDataList.map { item ->
                        ExamQuestion(
                            item.question,
                            item.answers,
                            item.options,
                            item.imageUrl
                        )
                    },
                    true,
                    true,
                    true
                )
            with(ExamActivity) { context.start(exam,stepMusicData) }
        }
    }

    /**
     * Each icon gets the image from its matching stepMusicData field: history, collect or
     * mistakes.
     */
    private fun loadImages() {
        ImageLoader3.with(context).load(stepMusicData.history).into(binding.historyIcon)
        ImageLoader3.with(context).load(stepMusicData.collect).into(binding.collectIcon)
        ImageLoader3.with(context).load(stepMusicData.mistakes).into(binding.mistakesIcon)
    }
}
