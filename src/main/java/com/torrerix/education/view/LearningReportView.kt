/*
 * Shows a seven-day learning report. Each `onShow` starts an IO coroutine that reads report
 * records and wrong-answer notes, then fills per-day chart lists, weekly totals and the most
 * frequent mistake titles into this view's fields. It then switches to the main thread to write
 * them into the bound views. `onInit` attaches the layout and styles the chart, and `setDataJson`
 * parses the theme colour, so the chart highlight uses the theme only if `setDataJson` ran before
 * `onInit`.
 */
package com.torrerix.education.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.data.ExamAction
import com.torrerix.education.data.ExamTableNoteData
import com.torrerix.education.data.ExamType
import com.torrerix.education.data.ReportData
import com.torrerix.education.database.LearningReport.LearningReportDao
import com.torrerix.education.database.LearningReport.LearningReportDataBase
import com.torrerix.education.databinding.EducationViewLearningReportBinding
import com.torrerix.education.db.exam.ExamDatabase
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.StringDecoder

class LearningReportView(
    context: Context,
    attrs: AttributeSet? = null
) : JsonBaseView(context, attrs) {

    constructor(context: Context) : this(context, null)

    /**
     * Inflated without a parent; the root only joins this view when `onInit` calls `addView`.
     */
    private val binding = EducationViewLearningReportBinding.inflate(LayoutInflater.from(context))
    /**
     * Lazy, so the exam DAO is first created inside the IO coroutine of `paintView` rather than at
     * construction.
     */
    private val daoLazy = lazy { ExamDatabase.getDatabase(context).getExamDao() }

    /**
     * Set only by `setDataJson`; `applyThemeColor` reads it directly, while `initLineChart` checks
     * `isInitialized` first.
     */
    private lateinit var jsonData: BaseJsonViewData
    /**
     * Together with the next three fields, written by `computeWeekStats` and read by
     * `updateStatsText`.
     */
    private var totalCount = 0
    private var correctCount = 0
    private var wrongCount = 0
    private var progress: Float = 0f
    /**
     * Parallel to `countList`: index i is the label and count of chart point i, also used by the
     * point click listener.
     */
    private val dateLabels = mutableListOf<String>()
    private val countList = mutableListOf<Int>()
    /**
     * Formats both the chart labels and the bucket keys in `buildDailyCounts`, so a record lands
     * in a bucket only if its formatted day equals a label.
     */
    private val dayFormat = SimpleDateFormat(StringDecoder.decode(""), Locale.getDefault())
    private val detailFormat = SimpleDateFormat(StringDecoder.decode(""), Locale.getDefault())

    private fun paintView() {
        lifecycleScope.launch(Dispatchers.IO) {
            //获取总信息
            val readableDatabase = LearningReportDataBase(context).writableDatabase
            val dataList: List<ReportData> =
                LearningReportDao.getReportData(readableDatabase)
            //获取错题
            val computerMistake = daoLazy.value.getNotesByTypeAndAction(
                ExamType.Computer,
                ExamAction.Wrong
            )
            val teacherMistake = daoLazy.value.getNotesByTypeAndAction(
                ExamType.Teacher,
                ExamAction.Wrong
            )
            //更新
            val dayCounts = buildDailyCounts(dataList)
            // Cleared before refilling so repeated `onShow` calls replace the chart data instead
            // of appending to it.
            dateLabels.clear()
            countList.clear()
            dateLabels.addAll(dayCounts.keys)
            countList.addAll(dayCounts.values)

            computeWeekStats(dataList,computerMistake, teacherMistake)

            //更新信息
            val allMistakes = mutableListOf<String>()
            allMistakes.addAll(computerMistake.mapNotNull { it.title })
            allMistakes.addAll(teacherMistake.mapNotNull { it.title })
            // Example: titles [A, B, A] give {A=2, B=1}, so only A is shown; on a tie every top
            // title is kept in first-seen order.
            val frequency = allMistakes.groupingBy { it }.eachCount()
            val mostFrequent: List<String> = if (frequency.isEmpty()) {
                // 没有错题时使用默认文本
                listOf(StringDecoder.decode(""))
            } else {
                val maxFreq = frequency.values.maxOrNull() ?: 0
                frequency.filterValues { it == maxFreq }.keys.toList()
            }
            val result = mostFrequent.joinToString(StringDecoder.decode(""))
            // All view updates run on the main thread after the IO work finishes.
            withContext(Dispatchers.Main) {
                binding.mistakes.setText(result)
                updateStatsText()
                updateChart()
            }
        }
    }

    private fun updateChart() {
        binding.lineChart.setData(dateLabels, countList, StringDecoder.decode(""))
    }

    /**
     * Builds seven labels oldest first with today last (i=6 is six days before today), then counts
     * each day's distinct question-plus-time keys.
     */
    private fun buildDailyCounts(reportDataList: List<ReportData>): LinkedHashMap<String, Int> {
        val dayCounts = LinkedHashMap<String, Int>()

        val cal = Calendar.getInstance()
        for (i in 6 downTo 0) {
            cal.setTimeInMillis(System.currentTimeMillis())
            cal.add(Calendar.DAY_OF_YEAR, -i)
            val label = dayFormat.format(cal.getTime())
            dayCounts[label] = 0
        }

        // A record passing this cutoff is still dropped later if its formatted day is not one of
        // the seven labels.
        val sevenDaysAgo = System.currentTimeMillis() - (7 * 24 * 60 * 60 * 1000L)
        // 用一个 map 存 key = 日期 -> Set< 去重 key > ，这样统计数量就是 set.size
        val dateToMistakeSet = LinkedHashMap<String, MutableSet<String>>()
        for (date in dayCounts.keys) {
            dateToMistakeSet.put(date, LinkedHashSet<String>())
        }

        // 遍历数据
        for (report in reportDataList) {
            if (report.getDate() < sevenDaysAgo) continue

            // 把 report.getDate()（毫秒）转为按天日期字符串
            val millis = report.getDate()
            val date = Date(millis)
            val dayLabel = dayFormat.format(date)

            // 只处理有效日期
            if (!dateToMistakeSet.containsKey(dayLabel)) continue

            // 构造去重 key：question + 详细时间
            val uniqueMistakeKey: String = report.getQuestion() + "_" + detailFormat.format(date)

            // 放入对应日期的 set（set 会自动去重）
            dateToMistakeSet.get(dayLabel)?.add(uniqueMistakeKey)
        }

        // 把 set 大小写回 dayCounts
        for (entry in dateToMistakeSet.entries) {
            // Days with no matching record keep the 0 set when the labels were built.
            dayCounts[entry.key] = entry.value.size
        }

        return dayCounts
    }

    private fun updateStatsText() {
        // 更新UI
        binding.size.setText(StringDecoder.decode("") + totalCount)
        binding.correctNumber.setText(correctCount.toString())
        binding.progressbar.setProgress(progress)
        // Truncates rather than rounds: a progress of 0.666 shows as 66%.
        binding.weight.setText(((progress * 100).toInt()).toString() + "%")
    }

     /**
     * 七天之内做题与错题的统计
     */
    private fun computeWeekStats(
        totalList: List<ReportData>,
        computerWrongList: List<ExamTableNoteData>,
        teacherWrongList: List<ExamTableNoteData>
    ) {
        // The window is exactly 168 hours back from now, not aligned to a calendar day.
        val sevenDaysAgo = System.currentTimeMillis() - (7L * 24 * 60 * 60 * 1000)

        //总题数（去重）：以 question + 日期 为唯一标识
        val uniqueTotal = LinkedHashSet<String?>() // key = question_日期
        for (item in totalList) {
            if (item.getDate() < sevenDaysAgo) continue
            // Rounds down to a multiple of 86,400,000 ms, which is a UTC day start. For example,
            // 90,000,000 becomes 86,400,000.
            val dayTimestamp = item.getDate() - (item.getDate() % (24 * 60 * 60 * 1000L))
            val key: String? = item.getQuestion() + "_" + dayTimestamp
            uniqueTotal.add(key)
        }
        totalCount = uniqueTotal.size

        //错题数
        wrongCount = 0

        //错题集合（去重）：问题 + 日期组成唯一键
        val wrongSet = LinkedHashSet<String?>()

        // Computer and teacher notes share one set, so the same question on the same UTC day
        // counts as one mistake across both sources.
        for (note in computerWrongList + teacherWrongList) {
            if (note.createdAt < sevenDaysAgo) continue
            val dayTimestamp = note.createdAt - (note.createdAt % (24 * 60 * 60 * 1000L))

            // 题目唯一标识：问题 + 日期
            val key: String? = note.question + "_" + dayTimestamp

            // 题目未出现过才计入错题
            if (!wrongSet.contains(key)) {
                wrongSet.add(key)
                wrongCount++
            }
        }

        // 计算正确数
        correctCount = totalCount - wrongCount

        // 计算正确率
        progress = if (totalCount == 0) 0.0f else correctCount.toFloat() / totalCount
    }

    private fun initLineChart() {
        val lineChart = binding.lineChart
        lineChart.axisColor = Color.parseColor(StringDecoder.decode(""))
        lineChart.lineColor = Color.parseColor(StringDecoder.decode(""))
        lineChart.pointColor = Color.parseColor(StringDecoder.decode(""))
        // Falls back to red when `setDataJson` has not run before `onInit`.
        val highlight = if (::jsonData.isInitialized) Color.parseColor(jsonData.themeColor) else Color.RED
        lineChart.highlightColor = highlight
        lineChart.fillColor = Color.TRANSPARENT
        lineChart.textColor = Color.parseColor(StringDecoder.decode(""))
        lineChart.setOnPointClickListener { index: Int ->
            val count = if (index < countList.size) countList[index] else 0
            if (count == 0 && index < countList.size) {
                Toast.makeText(lineChart.context, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun applyThemeColor() {
        val themeColor = Color.parseColor(jsonData.themeColor)
        binding.weight.setTextColor(themeColor)
        binding.correctNumber.setTextColor(themeColor)
        binding.mistakes.setTextColor(themeColor)
        binding.progressbar.setFgColor(themeColor)
    }

    /**
     * Returns the number of distinct question-plus-UTC-day pairs over the whole list, with no
     * seven-day cutoff.
     */
    fun countDistinctDays(totalList: List<ReportData>): Int {
        val uniqueTotal = LinkedHashSet<String?>()

        for (item in totalList) {
            // 去掉时分秒 → 只保留“日期”
            val dayTimestamp = item.getDate() - (item.getDate() % (24 * 60 * 60 * 1000L))

            // 唯一键：题目 + 日期
            val key: String? = item.getQuestion() + "_" + dayTimestamp

            uniqueTotal.add(key)
        }

        // 总题目数量（去重后）
        return uniqueTotal.size
    }

    /**
     * Must run before `onShow`, because `paintView` writes into views of this layout.
     */
    override fun onInit() {
        addView(binding.getRoot())
        initLineChart()
    }

    override fun onShow() {
        paintView()
    }

    override fun onRelease() {
    }

    fun onReset() {
    }

    /**
     * `Color.parseColor` in `applyThemeColor` throws `IllegalArgumentException` if the parsed
     * `themeColor` is not a colour it accepts.
     */
    override fun setDataJson(dataJson: String) {
        val gson = Gson()
        jsonData = gson.fromJson(
            dataJson,
            BaseJsonViewData::class.java
        )
        applyThemeColor()
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun setViewJson(viewJson: String) {
    }
}
