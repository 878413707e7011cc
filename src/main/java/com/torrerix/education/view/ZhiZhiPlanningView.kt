/*
 * A day-planner panel: a horizontal strip of dates for one month sits above a list of timed tasks
 * for the selected day, with a completion bar for today. Tasks live in taskMap, keyed by each
 * day's start-of-day millis; it is loaded once when the view is built and written back in
 * saveState. setDataJson must run before onInit, because onInit and the theme read viewData.
 * onInit creates both adapters before initClick wires listeners onto them. Month paging goes
 * through the view model, whose selectedTime observer rebuilds the date strip.
 */
package com.torrerix.education.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.torrerix.component.data.CalenderData
import com.torrerix.component.dialog.TimePickerDialog
import com.torrerix.component.util.CalendarUtil
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.R
import com.torrerix.education.adapter.ZhiZhiDateAdapter
import com.torrerix.education.adapter.ZhiZhiPlanningAdapter
import com.torrerix.education.data.TaskData
import com.torrerix.education.data.ZhiZhiViewData
import com.torrerix.education.databinding.EducationViewZhizhiPlainningBinding
import com.torrerix.education.dialog.ZhiZhiImgDialog
import com.torrerix.education.viewmodel.ZhiZhiViewModel
import java.util.Calendar
import unnamed.DateUtils2
import unnamed.StringDecoder
import unnamed.TimeUtils

class ZhiZhiPlanningView(context: Context, attrs: AttributeSet? = null) : JsonBaseView(context, attrs) {

    constructor(context: Context) : this(context, null)
    private val binding = EducationViewZhizhiPlainningBinding.inflate(LayoutInflater.from(context))
    /**
     * Start-of-day millis for today, used as the taskMap key, so it must match the date values
     * that CalendarUtil produces.
     */
    private val todayDate = DateUtils2.startOfDay(System.currentTimeMillis())
    private lateinit var viewData: ZhiZhiViewData
    private lateinit var dateAdapter: ZhiZhiDateAdapter
    private lateinit var planningAdapter: ZhiZhiPlanningAdapter
    /**
     * Index of today within the filtered current-month date list, set by setTodayData and restored
     * whenever monthOffset returns to 0.
     */
    private var selectedPosition = 0
    private val viewModel = ZhiZhiViewModel()
    private var taskMap = viewModel.loadTasks(context)
    /**
     * 0 means no day has been chosen yet; the add and child-click handlers then fall back to
     * todayDate.
     */
    private var selectedDate: Long = 0L
    private var monthOffset = 0 // 0: 当前月, -1: 上月, 1: 下月
    private var expanded = false

    /**
     * Progress always reflects today's tasks, whichever day is selected; for example, 3 finished
     * out of 4 gives a ratio of 0.75 and the text "75%".
     */
    private fun updateProgress() {
        val checkMap = taskMap[todayDate] ?: emptyList()
        if (checkMap.isEmpty()) {
            binding.percent.text = StringDecoder.decode("")
            binding.progressView.setProgress(0f)
        } else {
            val allCount = checkMap.size
            val doneCount = checkMap.count { it.isFinished }
            val ratio = doneCount.toFloat() / allCount
            binding.progressView.setProgress(ratio)
            val ratioStr = "${(ratio * 100).toInt()}%"
            binding.percent.text = ratioStr
        }
    }

    /**
     * Must run after onInit has created dateAdapter and planningAdapter, since the listeners below
     * touch both lateinit fields.
     */
    private fun initClick() {
        binding.add.setOnClickListener {
            val dialog = TimePickerDialog(
                context
            ) { ret ->
                val keyDate = selectedDate.takeIf { it != 0L } ?: todayDate
                val hh = ret.hour
                val mm = ret.minute
                val hmm = String.format(StringDecoder.decode(""), hh, mm)
                // toMutableList works on a copy, so the size check and sort happen before the map
                // entry is replaced.
                val list = taskMap.getOrPut(keyDate) { mutableListOf() }.toMutableList()
                // Each day holds at most 20 tasks; a further add shows a toast and stores nothing
                // new.
                if (list.size >= 20) {
                    Toast.makeText(context, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                    return@TimePickerDialog
                }
                list.add(TaskData(hmm))
                if (list.size > 1) {
                    // Sorts by minutes since midnight, parsed from the two parts of the time
                    // string; hour 9 and minute 30 give 9*60+30 = 570.
                    list.sortBy {
                        val ht = it.time.split(StringDecoder.decode("fQ==")).map { v -> v.toInt() }
                        ht[0] * 60 + ht[1]
                    }
                }
                // Stores the sorted copy and hands the adapter another copy, so the adapter never
                // shares the stored list.
                taskMap[keyDate] = list
                planningAdapter.setList(list.toList())
                binding.tip.visibility = View.INVISIBLE
                updateProgress()
            }
            dialog.show()

        }
        binding.edit.setOnClickListener {
            expanded = !expanded
            planningAdapter.setEditMode(expanded)
        }

        // monthOffset counts months away from the current one. Landing back on 0 reselects today;
        // any other month selects its first listed date.
        binding.last.setOnClickListener {
            monthOffset--
            viewModel.goToPreviousMonth()

            if (monthOffset == 0) {
                dateAdapter.setSelectedPosition(selectedPosition)
                binding.recycler1.scrollToPosition(selectedPosition)
                val plans = taskMap[todayDate] ?: mutableListOf()

                planningAdapter.setList(plans)
                selectedDate = todayDate

                if (plans.isEmpty()) {
                    binding.tip.visibility = View.VISIBLE
                } else {
                    binding.tip.visibility = View.INVISIBLE
                }
            } else {
                dateAdapter.setSelectedPosition(0)
                binding.recycler1.scrollToPosition(0)
                // Reads whatever list the adapter holds right after the view model moves to the
                // previous month.
                val dates = dateAdapter.data as List<CalenderData.Date>
                val plans = taskMap[dates[0].date] ?: mutableListOf()
                selectedDate = dates[0].date
                planningAdapter.setList(plans)
                if (plans.isEmpty()) {
                    binding.tip.visibility = View.VISIBLE
                } else {
                    binding.tip.visibility = View.INVISIBLE
                }
            }
        }

        // Mirrors the previous-month handler, moving forward one month instead.
        binding.next.setOnClickListener {
            monthOffset++
            viewModel.goToNextMonth()

            if (monthOffset == 0) {
                dateAdapter.setSelectedPosition(selectedPosition)
                binding.recycler1.scrollToPosition(selectedPosition)
                val plans = taskMap[todayDate] ?: mutableListOf()

                planningAdapter.setList(plans)
                selectedDate = todayDate

                if (plans.isEmpty()) {
                    binding.tip.visibility = View.VISIBLE
                } else {
                    binding.tip.visibility = View.INVISIBLE
                }
            } else {
                dateAdapter.setSelectedPosition(0)
                binding.recycler1.scrollToPosition(0)
                val dates = dateAdapter.data as List<CalenderData.Date>
                val plans = taskMap[dates[0].date] ?: mutableListOf()
                selectedDate = dates[0].date
                planningAdapter.setList(plans)
                if (plans.isEmpty()) {
                    binding.tip.visibility = View.VISIBLE
                } else {
                    binding.tip.visibility = View.INVISIBLE
                }
            }
        }

        // Selecting a date shows its stored tasks or, when there are none, an empty list with the
        // tip.
        dateAdapter.setOnItemClickListener { adapter, v, pos ->
            dateAdapter.setSelectedPosition(pos)
            val date = adapter.data[pos] as CalenderData.Date
            selectedDate = date.date

            if (taskMap.containsKey(date.date)) {
                planningAdapter.setList(taskMap[date.date])
                binding.tip.visibility = View.INVISIBLE
            } else {
                binding.tip.visibility = View.VISIBLE
                planningAdapter.setList(null)
            }
            updateProgress()

        }

        // Here getOrPut returns the stored list itself, not a copy, so a delete edits taskMap
        // directly.
        planningAdapter.setOnItemChildClickListener { adapter, v, pos ->
            val data = adapter.getItem(pos) as TaskData
            val keyDate = selectedDate.takeIf { it != 0L } ?: todayDate
            val list = taskMap.getOrPut(keyDate) { mutableListOf() }
            if (v.id == R.id.img) {
                // The dialog writes the chosen icon into the TaskData object, which is the same
                // object held in taskMap, so saveState persists it.
                ZhiZhiImgDialog(context, viewData) { cur ->
                    data.iconId = cur
                    adapter.notifyItemChanged(pos)
                }.show()
            } else if (v.id == R.id.checkBox) {
                // Toggling mutates the shared TaskData, so updateProgress sees the change at once
                // when the selected day is today.
                data.isFinished = !data.isFinished
                adapter.notifyItemChanged(pos)
                updateProgress()
            } else if (v.id == R.id.del) {
                list.remove(data)
                // Removing the key for a day with no tasks left keeps containsKey false for that
                // day, so the tip appears when the day is selected again.
                if (list.isEmpty()) {
                    taskMap.remove(keyDate)
                    binding.tip.visibility = View.VISIBLE
                } else {
                    taskMap[keyDate] = list
                }
                adapter.removeAt(pos)
                updateProgress()
            }
        }

    }

    /**
     * Color.parseColor throws IllegalArgumentException for an unparsable themeColor; the one color
     * tints the header, the buttons and the progress bar.
     */
    private fun applyTheme() {
        val theme = viewData.themeColor
        val color = Color.parseColor(theme)
        binding.container1.setBackgroundColor(color)
        binding.add.setTextColor(color)
        binding.edit.setTextColor(color)
        binding.progressView.setFgColor(color)
    }

    /**
     * The order here matters: the adapters must exist before the observer, setTodayData and
     * initClick use them.
     */
    override fun onInit() {
        addView(binding.root)
        applyTheme()

        val manager1 = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        dateAdapter = ZhiZhiDateAdapter(viewData)
        binding.recycler1.adapter = dateAdapter
        binding.recycler1.layoutManager = manager1
        planningAdapter = ZhiZhiPlanningAdapter(viewData)
        binding.recycler2.adapter = planningAdapter
        binding.recycler2.layoutManager = LinearLayoutManager(context)

        // Each change of selectedTime relabels the date, then rebuilds the strip for the year and
        // month reported by TimeUtils, keeping only dates whose isGrey is false.
        viewModel.selectedTime.observe(this) { selectedTimeMillis ->
            val textView = binding.date
            textView.text = TimeUtils.formatDateTimeSeconds(selectedTimeMillis)
            TimeUtils.setCalendarTime(selectedTimeMillis)
            val dates = TimeUtils.currentYearMonthDay()
            val data = CalendarUtil.getMonthDates(
                dates.first, dates.second
            ).filter { !it.isGrey }
            dateAdapter.setList(data)
        }
        setTodayData(todayDate)

        initClick()

        updateProgress()
    }

    /**
     * Looks up mDate in its month's filtered dates; when it is absent, the selection is cleared
     * with -1 and the raw millis are shown as text instead.
     */
    private fun setTodayData(mDate: Long) {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = mDate
        val y = calendar.get(Calendar.YEAR)
        val m = calendar.get(Calendar.MONTH) + 1
        val dates = CalendarUtil.getMonthDates(y, m).filter { !it.isGrey }
        val index = dates.indexOfFirst { it.date == mDate }
        if (index != -1) {
            dateAdapter.setSelectedPosition(index)
            selectedPosition = index
            val dd = dates[index]
            val textView = binding.date
            val dateText = TimeUtils.formatDateTimeSeconds(dd.date)
            textView.text = dateText
        } else {
            dateAdapter.setSelectedPosition(-1)
            val textView = binding.date
            val dateText = TimeUtils.formatDateTimeSeconds(mDate)
            textView.text = dateText
        }
        // 设置当前日期的计划数据
        if (taskMap.containsKey(mDate)) {
            planningAdapter.setList(taskMap[mDate])
            binding.tip.visibility = View.INVISIBLE
        } else {
            planningAdapter.setList(null)
            binding.tip.visibility = View.VISIBLE
        }
        selectedDate = mDate
        updateProgress()
        // The date list is swapped in after the selection is set, then scrolled to
        // selectedPosition, which stays 0 when mDate was not found.
        dateAdapter.replaceData(dates.toMutableList())
        binding.recycler1.scrollToPosition(selectedPosition)
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun setDataJson(dataJson: String) {
        // Must be called before onInit, since viewData is lateinit and read there.
        viewData = Gson().fromJson(dataJson, ZhiZhiViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {
    }

    fun reset() {
    }

    /**
     * Writes the whole in-memory task map, including any changed flags and icons, through the view
     * model.
     */
    override fun saveState() {
        viewModel.saveTasks(context, taskMap)
    }

    override fun onRelease() {
    }

}
