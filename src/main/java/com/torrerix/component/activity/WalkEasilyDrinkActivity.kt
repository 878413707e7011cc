/*
 * Shows a month calendar of drink records in a seven-column grid, where the user steps between
 * months and taps a day to see that day's count. onViewInflate runs initView before initData, so
 * the view data and adapter exist before the background and text colour are applied. The month
 * buttons change both the local monthOffset and the view model, and the view model's
 * selectedDateData observer rebuilds the grid. Counts come from loadDrinkRecords as a map keyed by
 * the same millisecond values as each cell's date.
 */
package com.torrerix.component.activity

import android.graphics.Color
import androidx.recyclerview.widget.GridLayoutManager
import com.torrerix.component.adapter.WalkEasilyHistoryAdapter
import com.torrerix.component.data.CalenderData
import com.torrerix.component.data.WalkEasilyDrinkViewData
import com.torrerix.component.databinding.ActivityWalkEasilyDrinkBinding
import com.torrerix.component.util.CalendarUtil
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.viewmodel.WalkEasilyDrinkViewModel
import java.util.Calendar
import unnamed.DateUtils2
import unnamed.DateUtils3
import unnamed.ImageLoader3
import unnamed.StringDecoder
import unnamed.TimeUtils

class WalkEasilyDrinkActivity : BaseActivity<ActivityWalkEasilyDrinkBinding>() {
    /**
     * Months away from the starting month: zero means the starting month is shown, negative means
     * earlier.
     */
    private var monthOffset = 0
    /**
     * Adapter index of the last highlighted day, restored whenever monthOffset returns to zero.
     */
    private var selectedPosition = 0
    private val viewModel = WalkEasilyDrinkViewModel()
    /**
     * Truncated to the start of the day so it can equal a cell's date in refreshCalendar.
     */
    private var currentDate = DateUtils2.startOfDay(System.currentTimeMillis())

    private lateinit var viewData: WalkEasilyDrinkViewData
    private lateinit var historyAdapter: WalkEasilyHistoryAdapter
    /**
     * Read only by refreshCalendar; the day-click handler loads a fresh map on each tap.
     */
    private val dateCounts = viewModel.loadDrinkRecords(this)

    private fun initView() {
        // The cast is non-null, so a missing extra throws here and the screen cannot start.
        viewData = intent.getSerializableExtra(StringDecoder.decode("")) as WalkEasilyDrinkViewData
        historyAdapter = WalkEasilyHistoryAdapter(viewData)

        binding.walkActBack.setOnClickListener {
            finish()
        }
        binding.walkEasilyDrinkBack.setOnClickListener {
            monthOffset--
            viewModel.goToPreviousMonth()
            // Example: one tap back, then one tap up, moves the offset from -1 to 0 and restores
            // the highlight; any other month gets -1, so no cell is highlighted.
            if (monthOffset == 0) {
                historyAdapter.setSelectedPosition(selectedPosition)
            } else {
                historyAdapter.setSelectedPosition(-1)
            }
        }
        binding.walkEasilyDrinkUp.setOnClickListener {
            monthOffset++
            viewModel.goToNextMonth()
            if (monthOffset == 0) {
                historyAdapter.setSelectedPosition(selectedPosition)
            } else {
                historyAdapter.setSelectedPosition(-1)
            }
        }

        // Seven columns give one cell per weekday.
        binding.walkEasilyDrinkRecycler.layoutManager = GridLayoutManager(this, 7)
        binding.walkEasilyDrinkRecycler.adapter = historyAdapter
        refreshCalendar(currentDate)

        historyAdapter.setDateStatusMap(viewModel.loadDrinkRecords(this))

        historyAdapter.setOnItemClickListener { adapter, _, position ->
            val data = adapter.data[position] as CalenderData.Date
            // Grey cells ignore taps and leave the selection and texts unchanged.
            if (data.isGrey) return@setOnItemClickListener
            val statusMap = viewModel.loadDrinkRecords(this)
            historyAdapter.setSelectedPosition(position)
            selectedPosition = position
            binding.walkActContainer2.text = formatDate(data.date)
            // A day with no entry in the map gets the fallback text instead of a count.
            if (statusMap.containsKey(data.date)) {
                binding.walkDrinkHave.text = statusMap[data.date].toString() + StringDecoder.decode("")
            } else {
                binding.walkDrinkHave.text = StringDecoder.decode("")
            }
        }
        viewModel.selectedDateData.observe(this) {
            binding.walkEasilyDrinkDate.text = TimeUtils.formatDateTimeSeconds(it)
            // Sets the shared TimeUtils calendar first, because currentYearMonthDay reads the year
            // and month back from it.
            TimeUtils.setCalendarTime(it)
            val yearMonthDay = TimeUtils.currentYearMonthDay()
            historyAdapter.setList(CalendarUtil.getMonthDates(yearMonthDay.first, yearMonthDay.second))
        }
    }

    private fun initData() {
        val historyBgUrl = viewData.historyBgUrl
        if (historyBgUrl != null) {
            GlideUtils.loadImage(historyBgUrl, binding.root)
        }

        binding.walkDrinkHave.apply {
            setTextColor(Color.parseColor(viewData.themeColor))
        }
    }

    /**
     * Builds the month containing mDate and highlights the cell whose date equals mDate exactly.
     */
    private fun refreshCalendar(mDate: Long) {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = mDate
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH) + 1
        val dates = CalendarUtil.getMonthDates(year, month)
        // Only a matching cell updates the texts and replaces the list, so if no cell equals mDate
        // the adapter keeps its old data.
        dates.forEachIndexed { index, date ->
            if (date.date == mDate) {
                historyAdapter.setSelectedPosition(index)
                selectedPosition = index
                binding.walkEasilyDrinkDate.text = TimeUtils.formatDateTimeSeconds(date.date)
                binding.walkActContainer2.text = DateUtils3.getTodayCompact()
                if (dateCounts.containsKey(mDate)) {
                    binding.walkDrinkHave.text = dateCounts[mDate].toString() + StringDecoder.decode("")
                } else {
                    binding.walkDrinkHave.text = StringDecoder.decode("")
                }
                historyAdapter.replaceData(dates)
            }
        }
    }

    /**
     * Splits the timestamp into calendar fields and passes year, month and day to the decoded
     * format pattern.
     */
    fun formatDate(timestamp: Long): String {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timestamp // 设置毫秒时间戳给日历
        val year = calendar.get(Calendar.YEAR) // 获取年份
        val month = calendar.get(Calendar.MONTH) + 1 // 获取月份，注意月份是从0开始计数的，所以要加1
        val day = calendar.get(Calendar.DAY_OF_MONTH) // 获取日期

        // 将年份、月份和日期格式化成字符串
        val dateText = String.format(StringDecoder.decode(""), year, month, day)
        return String.format(dateText, year, month, day)
    }

    override fun onViewInflate() {
        initView()
        initData()
        // Loads the icons for the previous-month, next-month and close buttons after the click
        // listeners are set.
        ImageLoader3.with(this).load(StringDecoder.decode("")).into(binding.walkEasilyDrinkBack)
        ImageLoader3.with(this).load(StringDecoder.decode("")).into(binding.walkEasilyDrinkUp)
        ImageLoader3.with(this).load(StringDecoder.decode("")).into(binding.walkActBack)
    }

    /**
     * Called by BaseActivity to create the binding used throughout this screen.
     */
    override fun inflateBinding(): ActivityWalkEasilyDrinkBinding {
        return ActivityWalkEasilyDrinkBinding.inflate(layoutInflater)
    }
}
