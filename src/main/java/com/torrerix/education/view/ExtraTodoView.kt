/*
 * Shows a to-do card whose data and colors come from JSON, backed by a calendar grid and a to-do
 * list that read shared state from an activity-scoped ExtraTodoViewModel. setDataJson parses the
 * ExtraTodoViewData first. onInit then inflates the layout, wires the tabs, arrows and adapters,
 * and registers LiveData observers in applyTheme. A tab click sets the page index, which picks the
 * mode. A change of year-month rebuilds the calendar dates, and a change of selected date queries
 * the to-dos, which reach extraTodoObserver. DAO lookups run in the view model's scope and mark
 * the days that hold to-dos on the calendar adapter.
 */
package com.torrerix.education.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.gson.Gson
import com.torrerix.component.data.CalenderData
import com.torrerix.component.util.CalendarUtil
import com.torrerix.component.view.JsonBaseView
import com.torrerix.component.view.RoundTextView
import com.torrerix.education.activity.ExtraTodoAddActivity
import com.torrerix.education.adapter.BindingAdapter
import com.torrerix.education.adapter.CalendarAdapter
import com.torrerix.education.data.ExtraTodoEntity
import com.torrerix.education.data.ExtraTodoViewData
import com.torrerix.education.databinding.EducationItemExtraTodoBinding
import com.torrerix.education.databinding.EducationViewExtraTodoBinding
import com.torrerix.education.db.todo.ExtraTodoDatabase
import com.torrerix.education.viewmodel.ExtraTodoViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.launch
import unnamed.ExtraTodoDao
import unnamed.StringDecoder

/**
 * Neither constructor does any setup. The layout is attached only in onInit, and viewData must
 * already be set by setDataJson by then.
 */
class ExtraTodoView : JsonBaseView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    /**
     * Inflated without a parent, so it takes no layout params until onInit attaches it with
     * addView.
     */
    private val binding: EducationViewExtraTodoBinding by lazy { bindExtraTodoView(context) }
    /**
     * Built lazily from this view's context, so it is first created when the view model factory or
     * an observer needs it.
     */
    private val dao: ExtraTodoDao by lazy { createDao(this) }
    /**
     * Scoped to the host activity with the default key, so every ExtraTodoView in one activity
     * shares one instance. The factory runs only for the first of them, with that view's dao.
     */
    private val viewModel: ExtraTodoViewModel by getHostActivity().viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = ExtraTodoViewModel(dao) as T
        }
    }
    /**
     * Lazy because CalendarAdapter reads viewData and viewModel when it is built. It is first
     * touched in initViews, after setDataJson has filled viewData.
     */
    private val calendarAdapter by lazy { createCalendarAdapter(this) }
    /**
     * This one formats the start of range labels and the next one formats the end. Both are used
     * only by formatMillisRange.
     */
    private val startDateFormat = SimpleDateFormat(StringDecoder.decode(""), Locale.getDefault())
    private val endDateFormat = SimpleDateFormat(StringDecoder.decode(""), Locale.getDefault())

    /**
     * Built eagerly during construction, with a click handler that receives this view.
     */
    @SuppressLint("")
    private val todoAdapter = BindingAdapter<ExtraTodoEntity, EducationItemExtraTodoBinding>(
        todoItemBinder,
        todoAdapterClick()
    )

    companion object {

        // Packs the card data, action mode, day millis and optional entity into intent extras, so
        // both data types must be accepted by an Intent.putExtra overload. If omitted, the mode is
        // 0, the day is now and the entity is null.
        fun Context.startAddActivity(
            viewData: ExtraTodoViewData,
            actionMode: Int = 0,
            todayMillis: Long = System.currentTimeMillis(),
            entity: ExtraTodoEntity? = null,
        ) {
            val intent = Intent(this, ExtraTodoAddActivity::class.java).apply {
                putExtra(StringDecoder.decode(""), viewData)
                putExtra(StringDecoder.decode(""), actionMode)
                putExtra(StringDecoder.decode(""), todayMillis)
                putExtra(StringDecoder.decode(""), entity)
            }
            startActivity(intent)
        }
    }

    /**
     * Formats the current time into dateText in updateToday.
     */
    private val todayFormat = SimpleDateFormat(StringDecoder.decode(""), Locale.getDefault())

    /**
     * Must run before onInit, because applyTheme and the calendar adapter read viewData. Gson
     * throws on malformed JSON.
     */
    override fun setDataJson(dataJson: String) {
        viewData = Gson().fromJson(dataJson, ExtraTodoViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {

    }

    override fun setViewJson(viewJson: String) {

    }

    private lateinit var viewData: ExtraTodoViewData

    /**
     * The order matters: initViews sets the year-month before applyTheme registers observers.
     * LiveData still delivers the latest value to those observers once they are active.
     */
    override fun onInit() {
        CalendarUtil.getMonthDates(2025, 4)
        addView(binding.root)
        initViews()
        applyTheme()
    }


    private fun initViews() {
        // A tab's page index is its child position, so the order of the nav children must match
        // the modes handled in updateMode.
        binding.navContainer.children.forEachIndexed { index, view ->
            view.setOnClickListener {
                viewModel.setPageIndex(index)
            }
        }
        val cal = Calendar.getInstance()
        binding.calendar.apply {
            // Seven spans give one column per weekday, so a list of dates lays out as weeks.
            layoutManager = StaggeredGridLayoutManager(
                7,
                StaggeredGridLayoutManager.VERTICAL
            )
            adapter = calendarAdapter
        }
        calendarAdapter.setItemClickListener { position, date ->
            viewModel.selectDate(date)
        }

        // Calendar.MONTH counts from zero, so May is passed as 4. The yearMonthData observer hands
        // this value on to CalendarUtil.getMonthDates.
        viewModel.setYearMonth(ExtraTodoViewModel.YearMonth(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH)))

        // Month mode steps one month and modes 1 and 2 step one week. In mode 3, or before any
        // page is set, the arrow does nothing.
        binding.leftArrow.setOnClickListener {
            when (viewModel.pageIndexData.value) {
                0 -> {
                    viewModel.previousMonth()
                }

                1, 2 -> {
                    viewModel.previousWeek()
                }
            }
        }
        binding.rightArrow.setOnClickListener {
            when (viewModel.pageIndexData.value) {
                0 -> {
                    viewModel.nextMonth()
                }

                1, 2 -> {
                    viewModel.nextWeek()
                }
            }
        }

        binding.todoList.apply {
            layoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
            adapter = todoAdapter
        }
        // Opens the add screen in action mode 0 for the selected day, or for now if no day is
        // selected yet.
        binding.roundCircleView8.setOnClickListener {
            context.startAddActivity(viewData, 0, viewModel.selectedDateMillisData.value ?: System.currentTimeMillis())
        }
    }

    override fun onRelease() {

    }

    /**
     * Color.parseColor throws IllegalArgumentException on an unparseable string, so every color in
     * viewData must parse. The observers are tied to this view's lifecycle.
     */
    @SuppressLint("")
    private fun applyTheme() {
        val themeColor = Color.parseColor(viewData.themeColor)
        binding.roundCircleView8.setBackgroundColor(themeColor)
        binding.emptyText.setTextColor(Color.parseColor(viewData.tipTextColor))
        binding.navContainer.setBackgroundColor(Color.parseColor(viewData.surfaceColor))
        binding.calendarContainer.setBackgroundColor(Color.parseColor(viewData.surfaceColor))
        binding.extraTodoDateView.apply {
            setBarSelectedColor(themeColor)
            setBarBackgroundColor(Color.parseColor(viewData.surfaceColor))
        }
        // Every page change restyles the tabs and rebuilds the layout through updateMode.
        viewModel.pageIndexData.observe(this) {
            updateMode(themeColor, it)
        }
        viewModel.calendarDatesData.observe(this) { dates ->
            calendarAdapter.setDates(dates)

            // A value of zero or less means no day is selected yet. Today is then selected, which
            // fires the selectedDateMillisData observer below.
            if (calendarAdapter.getSelectedDate() <= 0) {
                viewModel.selectDate(System.currentTimeMillis())
            }
        }
        // Recomputes the month's dates into the view model, which feeds the calendarDatesData
        // observer above.
        viewModel.yearMonthData.observe(this) {
            viewModel.setCalendarDates(
                CalendarUtil.getMonthDates(
                    it.year,
                    it.month
                )
            )
            binding.calendarTitle.text = "${it.year}${it.month}"
        }
        // Highlights the day and queries its to-dos again, in list-only form when the page is 3.
        // Pages 1 and 2 also recompute which days to mark, over the day's month or week.
        viewModel.selectedDateMillisData.observe(this) { millis ->
            calendarAdapter.setSelectedDate(millis)
            viewModel.observeTodos(millis, getHostActivity(), extraTodoObserver, viewModel.pageIndexData.value == 3)
            if (viewModel.pageIndexData.value == 1) {
                viewModel.viewModelScope.launch {
                    val monthStart = com.torrerix.component.util.TimeUtil.getTheMonthStart(millis)
                    val monthEnd = com.torrerix.component.util.TimeUtil.getTheMonthEnd(millis)
                    viewModel.setRangeLabel(formatMillisRange(monthStart, monthEnd))
                    val days = dao.findDaysWithExtraTodoInRange(monthStart, monthEnd).toSet()
                    val dates = viewModel.calendarDatesData.value ?: emptyList()
                    // Only days from the DAO that also appear among the current calendar dates are
                    // marked.
                    calendarAdapter.setExtraTodoDates(dates.filter { days.contains(it.date) }.map { it.date }.toSet())
                }
            } else if (viewModel.pageIndexData.value == 2) {
                viewModel.viewModelScope.launch {
                    val startOfWeek = com.torrerix.component.util.TimeUtil.getTheWeekStart(millis, 1)
                    val endOfWeek = com.torrerix.component.util.TimeUtil.getTheWeekEnd(millis, 1)
                    val days = dao.findDaysWithExtraTodoInRange(startOfWeek, endOfWeek).toSet()
                    calendarAdapter.setExtraTodoDates(days)
                    viewModel.setRangeLabel(formatMillisRange(startOfWeek, endOfWeek))
                }
            }
        }
        viewModel.weekIndexData.observe(this) {
            // Week rows are shown only in modes 1 and 2, so other modes ignore this change.
            if (viewModel.pageIndexData.value != 1 && viewModel.pageIndexData.value != 2) return@observe
            val l = viewModel.calendarDatesData.value ?: emptyList()
            // Each row holds seven dates. Index 2 selects list positions 14 to 20.
            calendarAdapter.setDates(l.chunked(7)[it])
        }
    }

    /**
     * Refreshes the day number, the adapter's today marker and the formatted date from the current
     * clock.
     */
    fun updateToday() {
        val cal = Calendar.getInstance()
        binding.dayText.text = cal.get(Calendar.DAY_OF_MONTH).toString()
        calendarAdapter.setToday(System.currentTimeMillis())
        binding.dateText.text = todayFormat.format(System.currentTimeMillis())
    }

    fun onRefreshData() {

    }

    // mode 0: month calendar with list, 1: week bar, 2: day bar, 3: list only
    private fun updateMode(themeColor: Int, mode: Int?) {
        // The tab at the current mode gets the theme text color and a decoded background. The
        // others get the decoded text color and background 0, which is transparent. Every nav
        // child must be a RoundTextView, or the cast throws.
        binding.navContainer.children.forEachIndexed { index, view ->
            view as RoundTextView
            view.setTextColor(
                if (mode != null && index == mode)
                    themeColor else Color.parseColor(StringDecoder.decode(""))
            )
            view.setBackgroundColor(if (mode != null && index == mode) Color.parseColor(StringDecoder.decode("")) else 0)
        }
        // This is null until the first month of dates has been set.
        val l = viewModel.calendarDatesData.value
        when(mode) {
            0 -> {
                binding.calendarContainer.isVisible = true
                binding.todoList.isVisible = true
                binding.extraTodoDateView.isVisible = false
                binding.emptyText.isVisible = viewModel.getTodoList().value.isNullOrEmpty()
                if (l != null) {
                    calendarAdapter.setDates(l)
                }
            }
            1 -> {
                binding.calendarContainer.isVisible = true
                binding.todoList.isVisible = false
                binding.extraTodoDateView.isVisible = true
                binding.extraTodoDateView.setDisplayMode(ExtraTodoDateView.DisplayMode.Week)
                binding.emptyText.isVisible = false
                if (l != null) {
                    // Week and day modes show one seven-day row of the month grid, chosen by
                    // weekIndexData or row 0.
                    val list = l.chunked(7)
                    calendarAdapter.setDates(list[viewModel.weekIndexData.value ?: 0])
                }
            }
            2 -> {
                binding.calendarContainer.isVisible = true
                binding.todoList.isVisible = false
                binding.extraTodoDateView.isVisible = true
                binding.extraTodoDateView.setDisplayMode(ExtraTodoDateView.DisplayMode.Day)
                binding.emptyText.isVisible = false
                if (l != null) {
                    val list = l.chunked(7)
                    calendarAdapter.setDates(list[viewModel.weekIndexData.value ?: 0])
                }
            }
            3 -> {
                binding.calendarContainer.isVisible = false
                binding.todoList.isVisible = true
                binding.extraTodoDateView.isVisible = false

                binding.emptyText.isVisible = viewModel.getTodoList().value.isNullOrEmpty()
            }
        }
        // After each mode switch, the to-dos are queried again for the selected day or now. The
        // list-only flag is true only in mode 3.
        val l1 = viewModel.selectedDateMillisData.value
        viewModel.observeTodos(l1?: System.currentTimeMillis(), getHostActivity(), extraTodoObserver, mode == 3)
    }

    /**
     * In mode 0, an empty result shows the empty text and stops. In modes 1 and 2 the list is
     * hidden and the days that hold to-dos are marked in red. Mode 1 uses the span from the first
     * to the last calendar date and mode 2 uses the current week's dates.
     */
    private val extraTodoObserver = Observer<List<ExtraTodoEntity>> {
        if (it.isNullOrEmpty()) {
            if (viewModel.pageIndexData.value == 0) {
                binding.emptyText.isVisible = true
                binding.todoList.isVisible = false
                return@Observer
            }
        }
        todoAdapter.setItems(it)
        binding.emptyText.isVisible = false
        binding.todoList.isVisible = true

        when(viewModel.pageIndexData.value) {
            1 -> {
                binding.todoList.isVisible = false
                viewModel.viewModelScope.launch {
                    val calendarDates: List<CalenderData.Date> = viewModel.calendarDatesData.value ?: emptyList()
                    val map = dao.findDaysWithExtraTodoInRange(calendarDates.first().date, calendarDates.last().date).map { d ->
                        d.toString()
                    }
                    calendarAdapter.setExtraTodoDates(map, Color.RED)
                }
            }
            2 -> {
                binding.todoList.isVisible = false
                viewModel.viewModelScope.launch {
                    val calendarDates: List<CalenderData.Date> = viewModel.currentWeekDates.value ?: emptyList()
                    calendarAdapter.setExtraTodoDates(
                        dao.findDaysWithExtraTodoInRange(
                            calendarDates.first().date,
                            calendarDates.last().date
                        ).map { d ->
                            d.toString()
                        },
                        Color.RED
                    )
                }
            }
            else -> {
                // Modes 0 and 3 end here. An empty list reaches this branch only in mode 3, and it
                // then shows the empty text.
                binding.todoList.isVisible = true
                if (it.isEmpty()) {
                    binding.emptyText.isVisible = true
                    binding.todoList.isVisible = false
                } else {
                    binding.emptyText.isVisible = false
                    binding.todoList.isVisible = true
                }
            }
        }
    }

    // 本卡片的绑定、数据库、日历与列表的构造，以及 ExtraTodoAdapterBinder / ExtraTodoViewModelFactoryProvider 读取的成员
    private fun bindExtraTodoView(context: Context) = EducationViewExtraTodoBinding.inflate(LayoutInflater.from(context))

    private fun createDao(view: ExtraTodoView): ExtraTodoDao = ExtraTodoDatabase.getDatabase(view.context).getTodoDao()

    /**
     * Reads viewData and viewModel from the given view, so both must be ready when the lazy
     * adapter is first used.
     */
    private fun createCalendarAdapter(view: ExtraTodoView) = CalendarAdapter(view.viewData, view.viewModel)

    private val todoItemBinder get() = ExtraTodoItemInflater

    private fun todoAdapterClick() = ExtraTodoAdapterBinder(this)

    /**
     * Throws UninitializedPropertyAccessException if called before setDataJson.
     */
    fun viewData() = viewData

    fun viewModelOf() = viewModel

    fun daoOf() = dao

    /**
     * Public wrapper so callers outside this view can build the same range label.
     */
    fun formatRange(startMillis: Long, endMillis: Long) = formatMillisRange(startMillis, endMillis)

    /**
     * Formats each end with its own pattern and joins them with a single hyphen, giving
     * "start-end".
     */
    private fun formatMillisRange(startMillis: Long, endMillis: Long): String {
        val s = startDateFormat.format(startMillis)
        val e = endDateFormat.format(endMillis)
        return "$s-$e"
    }
}
