/*
 * Shows a list of exercise groups fetched as JSON, opens an exam for the tapped group, and shows
 * answer progress read from the local exam database. onInit attaches the adapter and click
 * handler, starts the fetch and applies the theme. The fetch's observer splits the exercises into
 * five groups and fills the adapter with one summary row per group. groupedExercises keys and
 * summaryList indices both match adapter positions, so a tap at position n uses group n and
 * summary n. onShow recomputes progress on the IO dispatcher and writes the views on the main
 * thread.
 */
package com.torrerix.education.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.torrerix.component.data.BaseJsonViewData
import unnamed.DateUtils2
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.ExamActivity
import com.torrerix.education.adapter.SpringCloudExerciseAdapter
import com.torrerix.education.data.Exam
import com.torrerix.education.data.ExamAction
import com.torrerix.education.data.ExamQuestion
import com.torrerix.education.data.ExamType
import com.torrerix.education.data.OptionSerialType
import com.torrerix.education.data.SpringCloudExerciseData
import com.torrerix.education.data.SpringCloudListData
import com.torrerix.education.databinding.EducationViewSpringCloudExercisesBinding
import com.torrerix.education.db.exam.ExamDao
import com.torrerix.education.db.exam.ExamDatabase
import com.torrerix.education.viewmodel.JsonEducationViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ClickThrottle
import unnamed.JsonTextBinder
import unnamed.StringDecoder

class SpringCloudExercisesView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null
) : JsonBaseView(context, attributeSet) {
    /**
     * Inflated without a parent, so the init block adds its root as this view's child.
     */
    val binding: EducationViewSpringCloudExercisesBinding =
        EducationViewSpringCloudExercisesBinding.inflate(LayoutInflater.from(context))

    init {
        addView(binding.root)
    }

    private var exercises: List<SpringCloudExerciseData> = mutableListOf()
    /**
     * Keys 0 to 4 are filled by groupExercises; the map stays empty until the first non-null fetch
     * result arrives.
     */
    private val groupedExercises: MutableMap<Int, List<SpringCloudExerciseData>> = mutableMapOf()

    private val adapter = SpringCloudExerciseAdapter()
    private var summaryList: List<SpringCloudListData> = mutableListOf()
    private fun initView() {
        binding.recycler.run {
            layoutManager = LinearLayoutManager(context)
            adapter = this@SpringCloudExercisesView.adapter
        }
        // The exam-building block goes to ClickThrottle with an empty second block.
        adapter.setOnItemClickListener { _, _, position ->
            ClickThrottle.runFirstThenAlways({
                println(groupedExercises[position])
                // Each exercise becomes an ExamQuestion whose options are paired with null. A
                // group missing from the map yields an empty question list.
                val questions = groupedExercises[position]?.map {
                    ExamQuestion(
                        it.question,
                        it.answers,
                        it.options.map { option -> option to null },
                        it.imgUrl,
                        2.0,
                        true,
                        OptionSerialType.Letter
                    )
                } ?: arrayListOf()
                // The exam title comes from the summary row at the tapped position, which is why
                // summaryList must line up with groupedExercises.
                val exam = Exam(
                    summaryList[position].title,
                    ExamType.SpringCloud,
                    ExamAction.Answer,
                    ArrayList(questions),
                    isQuiet = false,
                    isShowAnswerAfterSelect = false,
                    isShowRightAfterSelect = true
                )
                // start is resolved inside ExamActivity's scope and receives both the exam and
                // this view's data.
                with(ExamActivity) { context.start(exam, data) }
            }, { })
        }
    }

    private fun loadExercises() {
        val vm = JsonEducationViewModel()
        // The view is the lifecycle owner. A null emission is ignored, and every non-null list
        // replaces exercises and rebuilds the groups and rows.
        vm.springCloudList.observe(this) {
            exercises = it ?: return@observe
            groupExercises()
        }
        // Asks for page 1 with size 1000 and delivers the result into vm.springCloudList.
        JsonEducationViewModel().requestSplitData(
            StringDecoder.decode(""),
            1,
            1000,
            SpringCloudExerciseData::class.java,
            vm.springCloudList
        )
    }

    // Splits the exercises into five chapters: 50, 49, 50, 50 and the rest.
    private fun groupExercises() {
        // Each step takes a slice and passes the remainder on. For example, 230 exercises split
        // into 50, 49, 50, 50 and 31, while 120 split into 50, 49, 21, 0 and 0. There are always
        // five groups.
        groupedExercises[0] = exercises.take(50).toMutableList()
        val l1 = exercises.drop(50).toMutableList()
        groupedExercises[1] = l1.take(49).toMutableList()
        val l2 = l1.drop(49).toMutableList()
        groupedExercises[2] = l2.take(50).toMutableList()
        val l3 = l2.drop(50).toMutableList()
        groupedExercises[3] = l3.take(50).toMutableList()
        val l4 = l3.drop(50).toMutableList()
        groupedExercises[4] = l4.toMutableList()

        // Five rows are built even when a group is empty. The third field shows that group's size,
        // for example "共31题".
        summaryList = mutableListOf(
            SpringCloudListData(
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                "共${groupedExercises[0]?.size}题",
            ),
            SpringCloudListData(
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                "共${groupedExercises[1]?.size}题",
            ),
            SpringCloudListData(
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                "共${groupedExercises[2]?.size}题",
            ),
            SpringCloudListData(
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                "共${groupedExercises[3]?.size}题"
            ),
            SpringCloudListData(
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                "共${groupedExercises[4]?.size}题",
            )
        )

        adapter.replaceData(summaryList)
    }

    private var viewData: BaseJsonViewData = BaseJsonViewData()
        set(value) {
            field = value
        }
    /**
     * Public access delegates to viewData; setDataJson is the other writer.
     */
    var data: BaseJsonViewData
        get() { return viewData }
        set(value) { viewData = value }

    override fun setDataJson(dataJson: String) {
        // Blank JSON leaves the current viewData unchanged.
        if (dataJson.isNotBlank()) {
            val data = Gson().fromJson(dataJson, BaseJsonViewData::class.java)
            viewData = data
        }
    }

    override fun onShow() {
        updateProgress()
    }

    /**
     * Lazy, so the database is first opened inside updateProgress on the IO dispatcher rather than
     * at construction.
     */
    private val daoLazy = lazy { ExamDatabase.getDatabase(context).getExamDao() }
    private inline val dao get() = daoLazy.value

    private fun updateProgress() {
        lifecycleScope.launch(Dispatchers.IO) {
            // The total counts distinct question texts. The wrong list is used as returned.
            val allList = dao.getExamsByType(ExamType.SpringCloud).distinctBy { it.question }
            val allWrongList = dao.getExamsByTypeAndAction(ExamType.SpringCloud, ExamAction.Wrong)

            val allNoteList = dao.getNotesByType(ExamType.SpringCloud)
            // A note counts as today's when its creation day start equals the current day start.
            val todayList =
                allNoteList.filter { DateUtils2.startOfDay(it.createdAt) == DateUtils2.startOfDay(System.currentTimeMillis()) }
            val wrongNoteList =
                dao.getNotesByTypeAndAction(ExamType.SpringCloud, ExamAction.Wrong)
                    .filter { DateUtils2.startOfDay(it.createdAt) == DateUtils2.startOfDay(System.currentTimeMillis()) }

            val todayNoteNumber = todayList.size
            // Today's correct count is today's notes minus today's wrong notes.
            val noteCorrectNumber = todayList.size - wrongNoteList.size

            val totalNumber = allList.size
            val totalCorrectNumber = allList.size - allWrongList.size

            withContext(Dispatchers.Main) {
                binding.count.text = "$todayNoteNumber"

                binding.correctCountTv.text = "$noteCorrectNumber"
                // With no notes today this is 0/0, which is NaN, and toInt turns it into 0, so the
                // view shows "0%".
                val progress = noteCorrectNumber / todayNoteNumber.toFloat()
                binding.correctWeightCountTv.text = "${(progress * 100f).toInt()}%"

                // For example, 83 distinct questions gives 83 / 249 * 100 = 33.3, which displays
                // as "33%".
                binding.numberWeight.text = "${(totalNumber / 249f * 100f).toInt()}%"
                binding.correctWeight.text =
                    "${(totalCorrectNumber / totalNumber.toFloat() * 100f).toInt()}%"

                val ringNumberProgress = totalNumber / 249f
                binding.numberProgress.setProgress(
                    if (ringNumberProgress.isNaN()) {
                        0f
                    } else {
                        ringNumberProgress
                    }
                )

                // When totalNumber is 0 this is NaN, so the ring is set to 0.
                val ringProgress = totalCorrectNumber / totalNumber.toFloat()
                binding.correctProgress.setProgress(if (ringProgress.isNaN()) 0f else ringProgress)
            }

        }
    }

    /**
     * initView must come before loadExercises so the adapter is attached before rows arrive.
     * applyTheme reads data, so data must be set before onInit.
     */
    override fun onInit() {
        initView()
        loadExercises()
        applyTheme()
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun onHide() {
    }

    private fun applyTheme() {
        // themeColor must be a string that Color.parseColor accepts, otherwise it throws
        // IllegalArgumentException.
        adapter.setItemBackgroundColor(Color.parseColor(data.themeColor))
        JsonTextBinder.bind(data, binding.topLayout)
    }

    override fun onRelease() {
    }
}
