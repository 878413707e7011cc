/*
 * Shows a month grid of dates in a dialog and lets the user pick one. The view model holds the
 * working date, the back and up buttons ask it to move, and each value its date live data emits
 * redraws the header and rebuilds the grid for that month. Setup order matters: the observer is
 * registered before the initial date is seeded into the view model, and then the matching cell is
 * highlighted. Only the confirm button hands a date to dateCallback, while cancel closes the
 * dialog without calling it.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.component.util.CalendarUtil
import com.torrerix.education.adapter.ExcellenceCalendarAdapter
import com.torrerix.education.databinding.EducationDialogExcellencePlanBinding
import com.torrerix.education.viewmodel.ExcellenceViewmodel
import java.util.Calendar
import unnamed.ImageLoader3
import unnamed.StringDecoder
import unnamed.TimeUtils

/**
 * 选择日期
 */
class ExcellenceCalendarDialog(
    context: Context,
    private var selectedDate: Long,
    private val lifecycleOwner: LifecycleOwner,
    private val backgroundColor: String,
    private val dateCallback: (Long) -> Unit,
) : BaseDialog<EducationDialogExcellencePlanBinding>(context) {

    private val calendarAdapter = ExcellenceCalendarAdapter()

    private val viewModel = ExcellenceViewmodel()

    /**
     * Position of the initial date in the adapter's list; it stays -1 when no entry matches.
     */
    private var selectedIndex = -1

    override fun inflateBinding(): EducationDialogExcellencePlanBinding =
        EducationDialogExcellencePlanBinding.inflate(LayoutInflater.from(context))

    /**
     * observeData runs first so the observer already exists when loadImages seeds the view model
     * with the initial date.
     */
    override fun onViewInflate() {
        observeData()
        setupViews()
        loadImages()
    }

    private fun setupViews() {
        // Seven columns, so each row of the grid holds seven dates.
        binding.recycler.layoutManager = GridLayoutManager(context, 7)
        binding.recycler.adapter = calendarAdapter
        binding.date.text = TimeUtils.formatDateTimeSeconds(selectedDate)
        binding.back.setOnClickListener {
            viewModel.moveDateBack()
        }
        binding.up.setOnClickListener {
            viewModel.moveDateForward()
        }
        binding.cancel.setOnClickListener {
            dismiss()
        }
        // Tapping a cell only updates the view model and the highlight; nothing reaches
        // dateCallback until the confirm button is pressed.
        calendarAdapter.setOnItemClickListener { _, _, position ->
            val dates = calendarAdapter.data
            val date = dates[position]
            viewModel.setDate(date.date)
            calendarAdapter.setSelectedPosition(position)
        }
        // Sends the view model's date, not the constructor's selectedDate field, which this class
        // never reassigns.
        binding.certain.setOnClickListener {
            dateCallback(viewModel.selectedDate)
            dismiss()
        }
    }

    private fun showDate(date: Long) {
        binding.date.text = TimeUtils.formatDateTimeSeconds(date)
    }

    private fun loadImages() {
        ImageLoader3.with(context.applicationContext)
            .load(StringDecoder.decode(""))
            .into(binding.iv1)
        ImageLoader3.with(context.applicationContext)
            .load(StringDecoder.decode(""))
            .into(binding.iv2)
        ImageLoader3.with(context.applicationContext)
            .load(StringDecoder.decode(""))
            .into(binding.up)
        ImageLoader3.with(context.applicationContext)
            .load(StringDecoder.decode(""))
            .into(binding.back)
        // Color.parseColor throws IllegalArgumentException if backgroundColor is not a format it
        // accepts, such as #RRGGBB.
        binding.bg.setBackgroundColor(Color.parseColor(backgroundColor))

        // Seeds the view model with the initial date and fills the grid directly, so the highlight
        // search below has data to scan.
        viewModel.setDate(selectedDate)
        viewModel.mutableDate.postValue(selectedDate)
        refreshCalendar(selectedDate)
        binding.date.text = TimeUtils.formatDateTimeSeconds(selectedDate)
        // 找到当前日期所在位置并选中
        val dates = calendarAdapter.data
        // Uses exact Long equality, so a timestamp that differs from a cell's date by even one
        // millisecond finds no match and leaves selectedIndex at -1.
        for (i in dates.indices) {
            val date = dates[i]
            if (date.date == selectedDate) {
                selectedIndex = i
                break
            }
        }
        calendarAdapter.setSelectedPosition(selectedIndex)
    }

    private fun refreshCalendar(timeStamp: Long) {
        // Calendar.getInstance uses the default time zone and locale, so the year and month come
        // from the device's local time.
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timeStamp
        val year = calendar.get(Calendar.YEAR)
        // Calendar.MONTH is zero-based, so a March timestamp gives 2 and is passed on as 3.
        val month = calendar.get(Calendar.MONTH) + 1
        val dates = CalendarUtil.getMonthDates(year, month)
        calendarAdapter.setList(dates)
    }

    private fun observeData() {
        viewModel.dateLiveData.observe(lifecycleOwner) { date ->
            binding.date.post {
                showDate(date)
            }
            refreshCalendar(date)
        }
    }
}
