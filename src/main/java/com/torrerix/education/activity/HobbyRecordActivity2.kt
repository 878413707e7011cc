/*
 * Shows one hobby's check-in record as a 7-column calendar grid with a progress bar of completed
 * days against required days. onViewInflate reads the view data and a list index from the intent
 * and sets up the grid adapter. Each onResume reloads the hobby list from the view model, then
 * refreshProgress and updateDateList both use the entry at that index. Month navigation goes
 * through the view model, whose date LiveData drives onDateChanged to rebuild the grid. The edit
 * button passes the same view data and index on to HobbyRecordActivity3.
 */
package com.torrerix.education.activity

import android.content.Intent
import android.graphics.Color
import androidx.recyclerview.widget.GridLayoutManager
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.util.CalendarUtil
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.adapter.HobbyDetailedAdapter
import com.torrerix.education.data.HobbyCheckData
import com.torrerix.education.databinding.EducationActivityHobbyRecord2Binding
import com.torrerix.education.viewmodel.GoodDeedsRecordViewModel
import java.util.Calendar
import unnamed.DateUtils2
import unnamed.StringDecoder
import unnamed.TimeUtils

class HobbyRecordActivity2 : BaseActivity<EducationActivityHobbyRecord2Binding>() {
    private lateinit var viewData: BaseJsonViewData
    private lateinit var adapter: HobbyDetailedAdapter
    /**
     * Index into hobbyList; it must be valid for the list loaded in onResume, since
     * refreshProgress and updateDateList read hobbyList[position] directly.
     */
    private var position: Int = 0
    /**
     * Set once at creation and never changed here, so every onResume rebuilds the grid for that
     * day's month.
     */
    private var currentDate = DateUtils2.startOfDay(System.currentTimeMillis())
    private val viewModel: GoodDeedsRecordViewModel = GoodDeedsRecordViewModel()
    /**
     * Empty until onResume fills it, so nothing may read it by index before then.
     */
    private var hobbyList: List<HobbyCheckData> = mutableListOf()

    override fun inflateBinding(): EducationActivityHobbyRecord2Binding {
        return EducationActivityHobbyRecord2Binding.inflate(layoutInflater)
    }

    override fun onViewInflate() {
        // 获取 ViewData
        viewData = intent.getSerializableExtra(StringDecoder.decode("")) as BaseJsonViewData
        GlideUtils.loadBackground(viewData.bgImgUrl, binding.root)
        position = intent.getIntExtra(StringDecoder.decode(""), 0)
        adapter = HobbyDetailedAdapter(viewData)
        // Seven columns, one per weekday, for the month grid.
        binding.recycler.layoutManager = GridLayoutManager(this, 7)
        binding.recycler.adapter = adapter
        bindListeners()
    }

    private fun bindListeners() {
        binding.back.setOnClickListener { onBackClick() }
        binding.last.setOnClickListener { onNextClick() }
        binding.up.setOnClickListener { onResetClick()  }
        binding.edit.setOnClickListener { openRecordDetail() }
        // Observed with this activity as lifecycle owner; nextMonth and previousMonth reach the UI
        // only through this callback.
        viewModel.getDateLiveData().observe(this, this::onDateChanged)
    }

    override fun onResume() {
        super.onResume()
        // Reloaded on every resume so changes made on the detail screen show when returning.
        hobbyList = viewModel.loadHobbyChecks(this)
        refreshProgress()
        updateDateList(currentDate)
    }

    /**
     * Uses the first two components of TimeUtils.currentYearMonthDay after setting its calendar to
     * mDate, then replaces the grid with that month's dates.
     */
    private fun onDateChanged(mDate: Long) {
        binding.date.text = TimeUtils.formatDateTimeSeconds(mDate)
        TimeUtils.setCalendarTime(mDate)
        val (year, month) = TimeUtils.currentYearMonthDay()
        adapter.setList(CalendarUtil.getMonthDates(year, month))
    }

    /**
     * Measures the real current month, not the displayed one; e.g. slicing [5, 15, 31] in a 30-day
     * month gives totalDays 2, and completeDays counts map entries with value 1 whose timestamp
     * falls between the first day 00:00 and the last day 23:59:59.
     */
    private fun calcMonthProgress(hobby: HobbyCheckData): Pair<Int, Int> {
        val calendar = Calendar.getInstance()
        val maxDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)

        // 应完成天数（slicing 中落在 1..本月天数 的天）
        val totalDays = hobby.slicing.count { it in 1..maxDay }

        calendar.set(Calendar.DAY_OF_MONTH, 1)
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        val startTs = calendar.timeInMillis

        calendar.set(Calendar.DAY_OF_MONTH, maxDay)
        calendar.set(Calendar.HOUR_OF_DAY, 23)
        calendar.set(Calendar.MINUTE, 59)
        calendar.set(Calendar.SECOND, 59)
        val endTs = calendar.timeInMillis

        // 完成天数（map 值=1 且在当前月）
        val completeDays = hobby.map.count { (ts, v) ->
            ts >= startTs && ts <= endTs && v == 1
        }

        return completeDays to totalDays
    }

    // 计算“周进度”
    // 返回 (累计完成天数, 应完成频次)
    // - 累计完成天数：本周 map 中 value == 1 的天数
    // - 应完成频次：完成频次（hobby.slicing.size）
    private fun calcWeekProgress(hobby: HobbyCheckData): Pair<Int, Int> {
        // Required count is the number of slicing entries, not how many of them fall in the
        // current week.
        val requiredPerWeek = hobby.slicing.size  // 完成频次（每周次数）


        val calendar = Calendar.getInstance()
        calendar.firstDayOfWeek = Calendar.SUNDAY
        val dow = calendar.get(Calendar.DAY_OF_WEEK)

        // 计算本周日（周起始）00:00:00 的时间戳
        // 注意：Calendar.SUNDAY=1, MONDAY=2, ..., SATURDAY=7
        val weekStartOffset = if (dow == Calendar.SUNDAY) 0 else -(dow - Calendar.SUNDAY)
        calendar.add(Calendar.DAY_OF_MONTH, weekStartOffset)
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        val startTs = calendar.timeInMillis

        // 计算本周六 23:59:59.999
        calendar.add(Calendar.DAY_OF_MONTH, 6)
        calendar.set(Calendar.HOUR_OF_DAY, 23)
        calendar.set(Calendar.MINUTE, 59)
        calendar.set(Calendar.SECOND, 59)
        calendar.set(Calendar.MILLISECOND, 999)
        val endTs = calendar.timeInMillis

        // 统计 map 里时间戳在 [startTs, endTs] 且值==1 的条目
        val completedThisWeek = hobby.map.count { (ts, v) ->
            ts >= startTs && ts <= endTs && v == 1
        }

        return completedThisWeek to requiredPerWeek
    }

    private fun refreshProgress() {
        val bean = hobbyList[position]
        // themeColor must be a string Color.parseColor accepts, or it throws
        // IllegalArgumentException.
        binding.progress.setFgColor(Color.parseColor(viewData.themeColor))
        binding.text2.setTextColor(Color.parseColor(viewData.themeColor))



        binding.name.text = bean.name
        // isWeek chooses between the Sunday-to-Saturday week count and the current-month count.
        val (done, total) = if (bean.isWeek) calcWeekProgress(bean) else calcMonthProgress(
            bean
        )
        binding.text1.text = StringDecoder.decode(if (bean.isWeek) "" else "")
        binding.text2.text = done.toString()
        // The zero check avoids dividing by zero; e.g. done 3 and total 4 give 0.75, shown as 75%.
        val percent = if (total == 0) 0f else done / total.toFloat()
        binding.progress.setProgress(percent)
        binding.weight.text = "${(percent * 100).toInt()}%"
    }

    private fun updateDateList(mDate: Long) {
        val calendar = Calendar.getInstance().apply {
            timeInMillis = mDate
        }
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH) + 1 // Month is 0-based
        val dates = CalendarUtil.getMonthDates(year, month)
        adapter.replaceData(dates)
        // Status map and hobby are applied after replaceData so they apply to the new month's
        // dates.
        adapter.setDateStatus(hobbyList[position].map)
        adapter.setHobby(hobbyList[position])
        // The date label is set only if a grid entry's date equals mDate exactly; otherwise it
        // keeps its previous text.
        for(x in dates) {
            if(x.date == mDate) {
                binding.date.text = TimeUtils.formatDateTimeSeconds(x.date)
            }
        }
    }

    private fun onBackClick() {
        finish()
    }

    private fun onNextClick() {
        viewModel.nextMonth()
    }

    private fun onResetClick() {
        viewModel.previousMonth()
    }

    // 打开详情
    private fun openRecordDetail() {
        // Sends the same view data and index plus the constant 1 to the detail screen.
        val intent = Intent(this, HobbyRecordActivity3::class.java)
        intent.putExtra(StringDecoder.decode(""), viewData)
        intent.putExtra(StringDecoder.decode(""), position)
        intent.putExtra(StringDecoder.decode(""), 1)
        startActivity(intent)
    }



}
