/*
 * Shows a seven-column month calendar of stored emotion entries and a button that opens
 * EmotionTestActivity. setDataJson fills viewData, which onInit reads for the button colour, so
 * setDataJson must run before onInit. onInit builds the grid and loads the current month. The
 * arrow buttons only ask the view model to change its month, and the grid is rebuilt when
 * timeLiveData emits. onShow reloads the emotion map each time the view is shown again.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.recyclerview.widget.GridLayoutManager

import com.google.gson.Gson
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.util.CalendarUtil
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.EmotionTestActivity
import com.torrerix.education.adapter.EmotionTestAdapter
import com.torrerix.education.databinding.EducationViewEmotionTestBinding
import com.torrerix.education.viewmodel.EmotionTestViewModel

import java.util.Calendar

import unnamed.DateUtils2
import unnamed.StringDecoder
import unnamed.TimeUtils

class EmotionTestView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : JsonBaseView(context, attrs) {

    private val binding = EducationViewEmotionTestBinding.inflate(LayoutInflater.from(context))
    private val viewModel = EmotionTestViewModel()
    private lateinit var adapter: EmotionTestAdapter
    /**
     * Start of the current day, used only to choose the month shown first.
     */
    private var date = DateUtils2.startOfDay(System.currentTimeMillis())
    private lateinit var viewData: BaseJsonViewData

    override fun onInit() {
        addView(binding.root)
        setupViews()
        applyThemeColor()
    }

    private fun setupViews() {
        adapter = EmotionTestAdapter()
        binding.back.setOnClickListener {
            viewModel.prevMonth()
        }
        binding.up.setOnClickListener {
            viewModel.nextMonth()
        }

        binding.start.setOnClickListener {
            val intent = Intent(context, EmotionTestActivity::class.java)
            // Forwards the parsed view data so the activity gets the same configuration.
            intent.putExtra(StringDecoder.decode(""), viewData)
            context.startActivity(intent)
        }

        // One column per weekday
        binding.recycler.layoutManager = GridLayoutManager(context, 7)
        binding.recycler.adapter = adapter
        // The adapter reads this map to find the stored entry for each date in the grid.
        adapter.dateIndexMap = viewModel.getEmotionMap(context)

        // For each emitted time, the header label is updated and the first two values from
        // TimeUtils become the year and month passed to getMonthDates.
        viewModel.timeLiveData.observe(this) {
            binding.date.text = TimeUtils.formatDateTimeSeconds(it)
            TimeUtils.setCalendarTime(it)
            val (n, y) = TimeUtils.currentYearMonthDay()
            adapter.setList(CalendarUtil.getMonthDates(n, y))
        }
        setTodayData(date)
    }

    private fun applyThemeColor() {
        // Color.parseColor throws IllegalArgumentException when themeColor is not a colour string
        // it can parse.
        binding.start.setBackgroundColor(Color.parseColor(viewData.themeColor))
    }

    private fun setTodayData(mDate: Long) {
        val mCalendar = Calendar.getInstance()
        mCalendar.timeInMillis = mDate
        val year = mCalendar.get(Calendar.YEAR)
        // Calendar.MONTH counts from zero, so March reads 2 and becomes 3, giving getMonthDates a
        // month from 1 to 12.
        val month = mCalendar.get(Calendar.MONTH) + 1
        val dates = CalendarUtil.getMonthDates(year, month)

        adapter.replaceData(dates)
    }

    override fun onShow() {
        // Re-reading the map lets entries saved while the activity was open appear when the view
        // returns.
        adapter.dateIndexMap = viewModel.getEmotionMap(context)
    }

    fun onRecycle() {

    }

    override fun onRelease() {
        onRecycle()

    }

    override fun setDataJson(dataJson: String) {
        // Gson returns null for empty input, and the !! turns that into a NullPointerException.
        val jsonViewData = Gson().fromJson(dataJson, BaseJsonViewData::class.java)!!
        viewData = jsonViewData
    }

    override fun setDataListJson(dataListJson: String) {

    }

    override fun setViewJson(viewJson: String) {

    }
}
