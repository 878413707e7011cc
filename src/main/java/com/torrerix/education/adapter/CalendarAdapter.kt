package com.torrerix.education.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.data.CalenderData
import com.torrerix.education.databinding.EducationItemCalendarBinding
import com.torrerix.education.viewmodel.ExtraTodoViewModel
import java.util.Calendar
import unnamed.StringDecoder
import unnamed.isSameDay

class CalendarAdapter(private val viewData: BaseJsonViewData,  private val todoViewModel: ExtraTodoViewModel) : BaseViewBindingRecycleViewAdapter<EducationItemCalendarBinding>(EducationItemCalendarBinding::inflate) {
    /**
     * Shared scratch calendar; the click handler overwrites its time twice on every tap, so it
     * holds no lasting state.
     */
    private var calendar = Calendar.getInstance()
    /**
     * Receives the tapped cell's position and its timestamp; it is called before the selection
     * moves to that day.
     */
    private var itemClickListener:((Int,Long)->Unit)? =null
    private var selectedDate : Long = 0
    /**
     * Holds a copy of the list passed to setDates, so later changes to the caller's list do not
     * reach the adapter.
     */
    private var dates: MutableList<CalenderData.Date> = mutableListOf()
    fun setItemClickListener(listener: (Int, Long) -> Unit) {
        itemClickListener = listener
    }
    override fun getItemCount(): Int {
        return dates.size
    }
    @SuppressLint("NotifyDataSetChanged")
    fun setSelectedDate(day:Long) {
        this.selectedDate = day
        notifyDataSetChanged()
    }

    fun getSelectedDate(): Long {
        return selectedDate
    }

    /**
     * The cell whose day matches this value, judged by isSameDay, gets the stroke ring.
     */
    private var today : Long = 1

    @SuppressLint("NotifyDataSetChanged")
    fun setToday(day:Long) {
        this.today = day
        notifyDataSetChanged()
    }


    // 有待办的日子（零点时间戳，数字或其文字），其日期数字用 extraTodoColor 显示
    private var extraTodoDates: Set<Long> = emptySet()
    private var extraTodoColor = Color.RED

    @SuppressLint("NotifyDataSetChanged")
    fun setExtraTodoDates(days: Collection<Any>, color: Int = extraTodoColor) {
        // Elements whose text does not parse as a long are dropped, and equal values merge, so 5
        // and "5" become one entry.
        extraTodoDates = days.mapNotNull { it.toString().toLongOrNull() }.toSet()
        extraTodoColor = color
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setDates(dates: List<CalenderData.Date>) {
        this.dates = dates.toMutableList()
        notifyDataSetChanged()
    }


    /**
     * A cell with a visible background always gets a white label; the selected day uses the theme
     * colour whether it is grey or not.
     */
    override fun onBindItem(binding: EducationItemCalendarBinding, position: Int) {
        super.onBindItem(binding, position)
        val color = Color.parseColor(viewData.themeColor)
        val date = dates[position]
        binding.label.text = date.day.toString()
        binding.strokeView.setStrokeColor(Color.parseColor(StringDecoder.decode("")))
        if (isSameDay(selectedDate,date.date) && date.isGrey) {
            binding.bgView.visibility = View.VISIBLE
            binding.label.setTextColor(Color.WHITE)
            binding.bgView.setBackgroundColor(color)
        }
        else if (!isSameDay(selectedDate,date.date) && date.isGrey) {
            binding.bgView.visibility = View.VISIBLE
            binding.label.setTextColor(Color.WHITE)
            binding.bgView.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
        }
        else if (isSameDay(selectedDate,date.date) && !date.isGrey) {
            binding.bgView.visibility = View.VISIBLE
            binding.label.setTextColor(Color.WHITE)
            binding.bgView.setBackgroundColor(color)
        }
        else{
            binding.bgView.visibility = View.GONE
            binding.label.setTextColor(Color.parseColor(StringDecoder.decode("")))
        }
        // Runs after the branches above, so it overrides the label colour only on unselected
        // cells; the lookup is an exact timestamp match.
        if (!isSameDay(selectedDate, date.date) && extraTodoDates.contains(date.date)) {
            binding.label.setTextColor(extraTodoColor)
        }
        // The today ring does not depend on the selection, so one cell can show both.
        if (isSameDay(today,date.date)) {
            binding.strokeView.visibility = View.VISIBLE
        }
        else {
            binding.strokeView.visibility = View.GONE
        }
        binding.root.setOnClickListener {
            calendar.timeInMillis = date.date
            val clickedMonth = calendar.get(Calendar.MONTH) + 1
            // counted with the year so that a December/January turn compares right
            val clickedIndex = calendar.get(Calendar.YEAR) * 12 + clickedMonth
            // the middle item always lies in the month on display
            calendar.timeInMillis = dates[dates.size / 2].date
            val shownMonth = calendar.get(Calendar.MONTH) + 1
            val shownIndex = calendar.get(Calendar.YEAR) * 12 + shownMonth
            println(StringDecoder.decode("") + clickedMonth + StringDecoder.decode("") + shownMonth)
            // Each month becomes year*12+month, so December of year Y gives Y*12+12 and the next
            // January gives Y*12+13; a grey January cell shown beside December therefore counts as
            // later and calls nextMonth.
            if (date.isGrey && clickedIndex > shownIndex) {
                todoViewModel.nextMonth()
            }
            else if (date.isGrey && clickedIndex < shownIndex) {
                todoViewModel.previousMonth()
            }
            // setSelectedDate runs last and redraws every cell, so the listener still sees the
            // selection from before the tap.
            itemClickListener?.invoke(position,date.date)
            setSelectedDate(date.date)
        }
    }
}
