/*
 * Drives a calendar-based plan screen: it parses JSON settings into data, shows a month grid whose
 * items select dates in the view model, and shows a predicted date derived from a saved start
 * date. onInit runs bindListeners before initData, so the grid, click handlers and flow collectors
 * exist before initData sends its first intent. State is shared through the view model:
 * selectedDate, dateInfo, pendingChange and the persisted selected and last dates. Emissions of
 * planState rebuild the pager and plan list and redraw the prediction, while refreshing emissions
 * rebuild the grid.
 */
package com.torrerix.baby.view

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.torrerix.baby.adapter.BabyPlanAdapter
import com.torrerix.baby.adapter.BabyPlanViewPageAdapter
import com.torrerix.baby.data.BabyPlanIntent
import com.torrerix.baby.data.BabyPlanViewData
import com.torrerix.baby.databinding.BabyViewBabyPlanBinding
import com.torrerix.baby.dialog.BabyPlanFirstDialog
import com.torrerix.baby.viewmodel.BabyPlanViewmodel
import com.torrerix.component.data.DateInfo
import com.torrerix.component.dialog.DatePickerYMBottomDialog
import com.torrerix.component.util.CalendarUtil
import com.torrerix.component.view.JsonBaseView
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch
import unnamed.DateUtils2
import unnamed.ImageLoader3
import unnamed.StringDecoder
import unnamed.TimeUtils

/**
 * 胎宝计划 View
 *
 * 职责：
 * - 年月选择（DatePickerYMBottomDialog）
 * - 日历列表（BabyPlanAdapter）
 * - 胎宝动态开关
 * - 刷新按钮
 * - ViewPager 页面
 */
class BabyPlanView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) : JsonBaseView(context, attributeSet) {

    /**
     * Inflated without a parent and attached in init, so the layout's root becomes this view's
     * only child.
     */
    val binding: BabyViewBabyPlanBinding =
        BabyViewBabyPlanBinding.inflate(LayoutInflater.from(context))

    /**
     * Each view creates its own view model, and the calendar adapter receives the same instance.
     */
    val viewmodel = BabyPlanViewmodel()

    val adapter = BabyPlanAdapter(viewmodel)

    /**
     * Assigned in initData and replaced on every planState emission, so it always wraps the
     * current fragment list.
     */
    private lateinit var pageAdapter: BabyPlanViewPageAdapter

    /**
     * Holds defaults until setDataJson runs; initData reads it, so JSON set after onInit does not
     * affect colours, URLs or images.
     */
    var data = BabyPlanViewData()

    init {
        addView(binding.root)
    }

    override fun onInit() {
        bindListeners()
        initData()
    }

    override fun setDataJson(dataJson: String) {
        // Gson replaces the whole object, so keys missing from the JSON come back as null fields.
        data = Gson().fromJson(dataJson, BabyPlanViewData::class.java)
    }

    override fun setViewJson(viewJson: String) {

    }

    override fun setDataListJson(dataListJson: String) {

    }

    private fun onDetach() {

    }

    override fun onRelease() {
        onDetach()
    }

    private fun initData() {
        // A non-zero stored date means a start date was saved earlier: the prediction is shown and
        // the add button stays disabled.
        val lastDate = viewmodel.loadSelectedDate(context)
        if (lastDate != 0L) {
            val (year, month, day) = TimeUtils.splitDate(lastDate)
            // DateInfo counts months from zero here, so splitDate's month drops by one; for March,
            // 3 becomes 2.
            applyDatePredict(DateInfo(year, month - 1, day))
            binding.topAdd.isEnabled = false
        }

        data.themColor?.let { themColor ->
            if (themColor.isNotBlank()) {
                // Color.parseColor throws on a malformed colour string, so themColor must be a
                // valid colour value when not blank.
                binding.topAddTv.setBackgroundColor(Color.parseColor(themColor))
                binding.switchBaby.trackColor = Color.parseColor(themColor)
            }
        }


        // Null URLs are stored as empty strings.
        viewmodel.planMap.put(StringDecoder.decode(""), data.inFormationUrl ?: "")
        viewmodel.planMap.put(StringDecoder.decode(""), data.waitUrl ?: "")
        viewmodel.planMap.put(StringDecoder.decode(""), data.checkUrl ?: "")
        viewmodel.planMap.put(StringDecoder.decode(""), data.forgetUrl ?: "")


        ImageLoader3.with(context.applicationContext).load(data.babyMovementUrl).into(binding.babyDoIv)
        ImageLoader3.with(context.applicationContext).load(data.weekUrl).into(binding.babyWeekIv)
        ImageLoader3.with(context.applicationContext).load(data.babyTopUrl).into(binding.topBabyIv)

        // ViewPager
        binding.viewpager.offscreenPageLimit = 1
        pageAdapter = BabyPlanViewPageAdapter(getHostActivity(), viewmodel.fragments)
        binding.viewpager.adapter = pageAdapter

        // 初始化时间列表
        adapter.setPlanList(viewmodel.loadPlans(context))
        // Today is only auto-selected when a plan exists for its start-of-day timestamp.
        val nowAft = DateUtils2.startOfDay(System.currentTimeMillis())
        if (viewmodel.findPlan(nowAft, context) != null) {
            viewmodel.handleIntent(BabyPlanIntent.SelectCalendarDate(nowAft, context))
        }

        val date = viewmodel.loadSelectedDate(context)
        if (date != 0L) {
            val daysBetween = TimeUtils.daysBetweenStamps(date, DateUtils2.startOfDay(System.currentTimeMillis()))
            // Integer division gives whole weeks: 20 days shows 2.
            binding.babyWeekTv.text = "${daysBetween / 7}"
        }
        binding.arrow.setColorFilter(Color.parseColor(StringDecoder.decode("")))
        binding.refresh.setColorFilter(Color.parseColor(StringDecoder.decode("")))
    }

    private fun bindListeners() {
        binding.topAdd.setOnClickListener { showBabyPlanFirstDialog() }
        // dateInfo is refreshed first because the header text and loadCalendarDays both read it.
        viewmodel.updateDateInfo()
        // Shows the year and a two-digit month; monthOfYear 2 prints as "03".
        binding.selectDate.text = "${viewmodel.dateInfo.year}" + "" + "${(viewmodel.dateInfo.monthOfYear + 1).toString().padStart(2, '0')}" + ""
        binding.selectDate.setOnClickListener { showYearMonthPicker() }
        binding.arrow.setOnClickListener { showDatePickerDialog() }
        binding.refresh.setOnClickListener { resetToToday() }
        binding.recycler.adapter = adapter
        // Seven columns per grid row.
        binding.recycler.layoutManager = GridLayoutManager(context, 7)
        loadCalendarDays()
        adapter.setOnItemClickListener { adapter, view, position ->
            viewmodel.selectedDate = this@BabyPlanView.adapter.data[position].date
            this@BabyPlanView.adapter.setSelectedPosition(position)
            viewmodel.handleIntent(BabyPlanIntent.SelectCalendarDate(viewmodel.selectedDate, context))
        }
        binding.switchBaby.setOnClickListener {
            // 未到达选中的日期时不允许切换
            if (DateUtils2.startOfDay(System.currentTimeMillis()) < viewmodel.selectedDate) {
                Toast.makeText(context,StringDecoder.decode(""),Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // The switch is flipped by hand here, then its new state is recorded as pendingChange
            // and sent as the movement flag.
            binding.switchBaby.setCheck(!binding.switchBaby.isCheck())
            viewmodel.pendingChange = binding.switchBaby.isCheck()
            viewmodel.handleIntent(
                BabyPlanIntent.IsMovement(
                    binding.switchBaby.isCheck(),
                    context
                )
            )
        }
        lifecycleScope.launch {
            // drop(1) skips the flow's first emission, so only later state changes rebuild the
            // pager, plan list and prediction.
            viewmodel.planState.drop(1).collect {
                // pendingChange takes the switch's state before it is overwritten with the emitted
                // isMovement value.
                viewmodel.pendingChange = binding.switchBaby.isCheck()
                binding.switchBaby.setCheck(it.isMovement)
                pageAdapter = BabyPlanViewPageAdapter(getHostActivity(), viewmodel.fragments)
                binding.viewpager.adapter = pageAdapter
                adapter.setPlanList(viewmodel.loadPlans(context))

                val lastDate = viewmodel.loadLastDate(context)
                val date = viewmodel.loadSelectedDate(context)
                // A stored last date is used as the predicted timestamp directly; otherwise the
                // selected date gets the 280-day offset.
                if (lastDate != 0L) {
                    updatePredict(lastDate)
                } else if (date != 0L) {
                    val (year, month, day) = TimeUtils.splitDate(date)
                    applyDatePredict(DateInfo(year, month - 1, day))
                }
            }
        }

        lifecycleScope.launch {
            // Skipping the first value keeps the toast from appearing when collection starts.
            viewmodel.refreshing.drop(1).collect {
                reloadCalendar()
                Toast.makeText(context, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
            }
        }
    }

    // region 日历 / 日期选择

    private fun loadCalendarDays() {
        val dates = CalendarUtil.getMonthDates(viewmodel.dateInfo.year, viewmodel.dateInfo.monthOfYear + 1)
        // Stays -1 when today is not in the shown month; with several matches the last index wins.
        var selectIndex = -1
        dates.forEachIndexed { index, date ->
            if (date.date == DateUtils2.startOfDay(System.currentTimeMillis())) {
                selectIndex = index
            }
        }
        adapter.setList(dates)
        adapter.setSelectedPosition(selectIndex)
    }

    /**
     * The picked month fills the grid with no selection, but selectedDate is set to today whatever
     * month was chosen.
     */
    private fun setSelectedDate(info: DateInfo) {
        binding.selectDate.text = "${info.year}" + "" + "${(info.monthOfYear + 1).toString().padStart(2, '0')}" + ""
        val dates = CalendarUtil.getMonthDates(info.year, info.monthOfYear + 1)
        adapter.setSelectedPosition(-1)
        adapter.setList(dates)
        viewmodel.selectedDate = DateUtils2.startOfDay(System.currentTimeMillis())
        // dateInfo is updated so later loadCalendarDays calls rebuild this month rather than the
        // previous one.
        viewmodel.dateInfo = info
        viewmodel.handleIntent(BabyPlanIntent.SelectDate(viewmodel.selectedDate, context))
    }

    private fun resetToToday() {
        // With no saved start date the reset stops after a toast.
        if (viewmodel.loadSelectedDate(context) == 0L) {
            Toast.makeText(context, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
            return
        }
        val (year, month, day) = TimeUtils.splitDate(System.currentTimeMillis())
        setSelectedDate(DateInfo(year, month - 1, day))
        // Refresh follows setSelectedDate, so the refreshing collector rebuilds the grid for
        // today's month.
        viewmodel.handleIntent(BabyPlanIntent.Refresh)
    }

    // endregion

    // region 首次弹窗 / 预测日期

    private fun showBabyPlanFirstDialog() {
        val dialog = BabyPlanFirstDialog(context) { info ->
            val date = TimeUtils.parseDateToMillis("${info.year}" + "" + (info.monthOfYear + 1) + "" + info.dayOfMonth + "")
            val now = System.currentTimeMillis()
            // Dates later than the current moment are rejected, and nothing is saved or shown.
            if (date > now) {
                Toast.makeText(context, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                return@BabyPlanFirstDialog
            }
            applyDatePredict(info)
            viewmodel.saveSelectedDate(context, date)
            binding.topAdd.isEnabled = false
            // The grid is redrawn and the week count recomputed from the value just saved.
            adapter.notifyDataSetChanged()
            val selectedDate = viewmodel.loadSelectedDate(context)
            if (selectedDate != 0L) {
                val daysBetween = TimeUtils.daysBetweenStamps(selectedDate, DateUtils2.startOfDay(System.currentTimeMillis()))
                binding.babyWeekTv.text = "${daysBetween / 7}"
            }
        }
        dialog.show()
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
    }

    private fun applyDatePredict(info: DateInfo) {
        val dateStr = "${info.year}" + "" + "${info.monthOfYear + 1}" + "" + "${info.dayOfMonth}" + ""
        // 所选日期加 280 天得到预测日期
        val date = TimeUtils.parseDateToMillis(dateStr) + 280L * 24 * 60 * 60 * 1000
        showPredictDate(date)
    }

    /**
     * Takes a ready-made predicted timestamp, with no offset.
     */
    private fun updatePredict(predict: Long) {
        showPredictDate(predict)
    }

    private fun showPredictDate(predict: Long) {
        binding.topBabyIv.visibility = View.VISIBLE
        binding.datePredict.visibility = View.VISIBLE
        binding.dateTv.visibility = View.VISIBLE
        // The add prompt is hidden and the three prediction views shown together.
        binding.topAddTv.visibility = View.GONE
        val dateText = TimeUtils.formatDateString(predict)
        binding.datePredict.text = StringDecoder.decode("") + dateText
        val days = TimeUtils.daysBetweenStamps(System.currentTimeMillis(), predict)
        // The first branch only matches when predict equals today's start-of-day exactly; a
        // non-negative count shows days + 1, so 9 displays as "10".
        val mValue = if (predict == DateUtils2.startOfDay(System.currentTimeMillis())) {
            StringDecoder.decode("")
        } else if (days >= 0) {
            "${days + 1}"
        } else {
            StringDecoder.decode("")
        }
        val spb = SpannableStringBuilder()
        spb.append(StringDecoder.decode(""))
        val spa = SpannableString(mValue)
        // Both spans cover the whole number, coloured with themColor and sized 32 dip because the
        // flag is true.
        spa.setSpan(ForegroundColorSpan(Color.parseColor(data.themColor?:StringDecoder.decode(""))), 0,spa.length,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spa.setSpan(AbsoluteSizeSpan(32, true), 0, spa.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spb.append(spa)
        spb.append(StringDecoder.decode(""))
        binding.dateTv.text = spb
    }

    // endregion

    // region 弹窗

    private fun showYearMonthPicker() {
        // The picker opens on the current dateInfo, and its result goes through setSelectedDate.
        DatePickerYMBottomDialog(
            context,
            false,
            viewmodel.dateInfo
        ) { info -> setSelectedDate(info) }.show()
    }

    private fun showDatePickerDialog() {
        // Opens the same picker as the header, with the same seed and handler.
        DatePickerYMBottomDialog(
            context,
            false,
            viewmodel.dateInfo
        ) { info -> setSelectedDate(info) }.show()
    }

    override fun restoreState() {

    }

    private fun reloadCalendar() {
        // Rebuilds the grid for viewmodel.dateInfo and reselects today only if it falls in that
        // month.
        loadCalendarDays()
    }

    // endregion

}
