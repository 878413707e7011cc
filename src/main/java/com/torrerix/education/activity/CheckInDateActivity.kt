/*
 * Shows a month calendar grid of check-in days, and lets the user name a day or mark today as
 * checked in. onViewInflate reads the diary data from the intent and builds the adapter. It then
 * calls initView, which wires the buttons, sets up the grid and observes the view model's selected
 * date to reload that month's dates. checkInDates, keyed by day-start millis, is shared by the
 * date-click and check-in handlers, which both push the whole map back to the adapter. onPause
 * saves it through the view model.
 */
package com.torrerix.education.activity

import android.graphics.Color
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.CalenderData
import com.torrerix.component.util.CalendarUtil
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.adapter.CheckInDateAdapter
import com.torrerix.education.data.CheckInDate
import com.torrerix.education.data.CheckInDiaryViewData
import com.torrerix.education.databinding.EducationActivityCheckInDateBinding
import com.torrerix.education.dialog.InputStringDialog
import com.torrerix.education.viewmodel.CheckInDiaryViewModel
import java.util.Calendar
import unnamed.DateUtils2
import unnamed.DateUtils3
import unnamed.StringDecoder
import unnamed.TimeUtils

class CheckInDateActivity : BaseActivity<EducationActivityCheckInDateBinding>() {
    /**
     * Built in onViewInflate from diaryData before initView runs, because initView uses it
     * straight away.
     */
    private lateinit var adapter: CheckInDateAdapter
    private lateinit var diaryData: CheckInDiaryViewData
    private val viewModel = CheckInDiaryViewModel()
    /**
     * Start of today in millis. It is used as a map key and compared with calendar entries' date,
     * so both must be day starts.
     */
    private var currentDate = DateUtils2.startOfDay(System.currentTimeMillis())
    /**
     * Day-start millis mapped to a CheckInDate holding a name and a state, loaded once when the
     * activity is constructed.
     */
    private var checkInDates = viewModel.loadDates(this)

    private fun initView() {

        binding.back.setOnClickListener { onBackClick() }
        binding.last.setOnClickListener { onSaveClick() }
        binding.up.setOnClickListener { onRefreshClick() }
        binding.daka.setOnClickListener { onCheckInClick() }

        adapter.setOnItemClickListener {  _, _, position ->
            onDateClick(position)
        }

        updateCalendar()

        // Seven columns, one per day of the week.
        binding.recycler.layoutManager = GridLayoutManager(this, 7)
        binding.recycler.adapter = adapter

        adapter.setDateStates(checkInDates)

        // Each emitted millis value re-renders the header text and the month grid.
        viewModel.selectedDate.observe(this) {
            onMonthChanged(it)
        }
    }

    private fun initData() {
        // themeColor must be a string that Color.parseColor accepts, or it throws
        // IllegalArgumentException.
        binding.daka.setBackgroundColor(Color.parseColor(diaryData.themeColor))
        GlideUtils.loadBackground(diaryData.bgImgUrl, binding.root)
    }

    private fun onBackClick() {
        finish()
    }

    private fun onMonthChanged(date: Long) {
        binding.date.text = TimeUtils.instance.formatDateTimeSeconds(date)
        // TimeUtils' calendar must be set first, because currentYearMonthDay reads from it; first
        // and second are then used as year and month.
        TimeUtils.instance.setCalendarTime(date);
        val yearMonthDay = TimeUtils.instance.currentYearMonthDay()
        adapter.setList(CalendarUtil.getMonthDates(yearMonthDay.first, yearMonthDay.second))
    }

    private fun onRefreshClick() {
        viewModel.moveToNextMonth()
    }

    private fun onSaveClick() {
        viewModel.moveToPreviousMonth()
    }

    private fun onDateClick(position: Int) {
        // Grey cells ignore clicks and open no dialog.
        if ((adapter.data[position] as CalenderData.Date).isGrey) return

        // 日期格子点击事件
        InputStringDialog(
            this,
            diaryData,
            StringDecoder.decode("")
        ) { updatedName ->
            val currentDate = adapter.getItem(position) as CalenderData.Date

            // An existing entry keeps its state and only gets the new name; a new entry starts
            // with state 0.
            if (checkInDates.containsKey(currentDate!!.date)) {
                // 如果日期已经存在，修改 name
                checkInDates[currentDate!!.date]!!.name = updatedName
            } else {
                // 如果日期不存在，添加新的日期，并默认 state 为 0
                checkInDates[currentDate!!.date] = CheckInDate(updatedName, 0)
            }
            adapter.setDateStates(checkInDates)
        }.show()
    }

    override fun onPause() {
        super.onPause()
        // Saving on every pause keeps edits made on this screen.
        viewModel.saveDates(this@CheckInDateActivity, checkInDates)
    }

    private fun onCheckInClick() {
        // 实现打卡图标点击的行为
        if (checkInDates.containsKey(currentDate)) {
            // 如果日期已经存在，修改状态为已打卡
            if(checkInDates[currentDate]!!.state == 1){
                // State 1 already means checked in, so only a toast is shown and nothing changes.
                Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
            }else{
                checkInDates[currentDate]!!.state = 1

            }
        } else {
            // 如果日期不存在，添加新的打卡日期并设置状态为已打卡
            checkInDates[currentDate] = CheckInDate("", 1)
        }
        // The whole map is sent again so that the grid redraws the states.
        adapter.setDateStates(checkInDates)
    }

    override fun onViewInflate() {

        // A missing extra returns null, and the non-null cast then throws.
        diaryData = intent.getSerializableExtra(StringDecoder.decode("")) as CheckInDiaryViewData
        adapter = CheckInDateAdapter(diaryData)
        initView() // 初始化视图
        initData()

    }

    override fun inflateBinding()= EducationActivityCheckInDateBinding.inflate(layoutInflater)

    private fun updateCalendar() {
        val calendar = Calendar.getInstance().apply {
            timeInMillis = currentDate
        }
        val year = calendar.get(Calendar.YEAR)
        // Calendar.MONTH counts from zero, so a March date gives 2 and 3 is passed on.
        val month = calendar.get(Calendar.MONTH) + 1

        val dates = CalendarUtil.getMonthDates(year, month)

        // The header and list are set only when an entry equals today's start; if none matches,
        // the adapter is left unchanged here.
        dates.forEach {
            if (it.date == currentDate) {
                binding.date.text = TimeUtils.instance.formatDateTimeSeconds(it.date)
                binding.date.text = DateUtils3.getTodayCompact()
                adapter.replaceData(dates)
            }
        }
    }
}
