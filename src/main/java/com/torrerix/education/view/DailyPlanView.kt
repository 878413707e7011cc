/*
 * Shows a daily study-plan card with a calendar strip for the current month, streak badges, a
 * check-in button, a learned-minutes readout and an editable note for the selected day. Display
 * settings arrive as JSON through setDataJson into data. onInit first wires the listeners, builds
 * the calendar and starts the timer loop, and only then binds images and colors from data. Per-day
 * LearnPlanData records are loaded from and saved through the view model. After each write the
 * adapter's planMap is refreshed, because setData reads the selected day from it.
 */
package com.torrerix.education.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.torrerix.component.util.CalendarUtil
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.adapter.LearnPlanAdapter
import com.torrerix.education.data.LearnPlanData
import com.torrerix.education.data.LearnPlanViewData
import com.torrerix.education.databinding.EducationViewLearnPlanBinding
import com.torrerix.education.viewmodel.LeanPlanViewmodel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.DateUtils2
import unnamed.ImageLoader3
import unnamed.JsonTextBinder
import unnamed.StringDecoder
import unnamed.TimeUtils
import unnamed.ToastHelper
import unnamed.limitLength

class DailyPlanView : JsonBaseView {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)

    /**
     * Inflated without a parent, so the root is attached explicitly in init.
     */
    val binding = EducationViewLearnPlanBinding.inflate(LayoutInflater.from(context))
    val adapter = LearnPlanAdapter()
    val viewmodel : LeanPlanViewmodel = LeanPlanViewmodel()
    var data = LearnPlanViewData()
    /**
     * Start of the study span not yet credited; recordLearnTime measures from here and then moves
     * it to the current time.
     */
    var startTimeStamp = System.currentTimeMillis()

    init {
        addView(binding.root)
    }

    override fun onInit() {
        setupListeners()
        bindPlanViews()
    }

    private fun bindPlanViews() {
        // The streak count is read from the view model on each bind, so it reflects check-ins
        // stored earlier.
        binding.tv.setText("${StringDecoder.decode("")}${viewmodel.getConsecutiveDays(context)}")
        binding.planDate.setText(TimeUtils.formatDateString(System.currentTimeMillis()).toString())

        val data = data
        ImageLoader3.with(context.applicationContext).load(data.planCardUrl).into(binding.planIv)
        GlideUtils.loadBackground(
            data.planUrl ?: "",
            binding.topPlan
        )
        // Color.parseColor throws IllegalArgumentException if themeColor is not a color string it
        // understands, so the theme color must be valid before binding.
        binding.plan.setBackgroundColor(Color.parseColor(data.themeColor))
        binding.rhombus.setPaintColor(Color.parseColor(data.themeColor))

        ImageLoader3.with(context.applicationContext).load(data.honorUrl).into(binding.honorTopIv)
        ImageLoader3.with(context.applicationContext).load(data.powerUrl).into(binding.powerTopIv)
        // All three badges start with their grey images; loadContinualImages below then overwrites
        // only the unlocked ones, so this order matters.
        ImageLoader3.with(context.applicationContext).load(data.continualUrl1Grey).into(binding.continual1)
        ImageLoader3.with(context.applicationContext).load(data.continualUrl2Grey).into(binding.continual2)
        ImageLoader3.with(context.applicationContext).load(data.continualUrl3Grey).into(binding.continual3)
        ImageLoader3.with(context.applicationContext).load(StringDecoder.decode("")).into(binding.continualIv)
        ImageLoader3.with(context.applicationContext).load(StringDecoder.decode("")).into(binding.correctIv)

        binding.save.setBackgroundColor(Color.parseColor(data.themeColor))
        binding.cancel.setTextColor(Color.parseColor(data.themeColor))

        loadContinualImages()

        JsonTextBinder.bind(data, binding.honorLayout)
        JsonTextBinder.bind(data, binding.powerLayout)

        // Runs after the theme background is set, so an already checked-in day ends up with the
        // button disabled and its own color instead of the theme color.
        if (viewmodel.isTodayPlanned(context)) {
            binding.plan.isEnabled = false
            binding.plan.setText(StringDecoder.decode(""))
            binding.plan.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
        }

        binding.groupCorrect.visibility = View.GONE
    }

    // Unlocks the streak badges at 3, 7 and 15 days
    private fun loadContinualImages(){
        val data = data
        // With a value of 8, the first two badges switch to colored images and the third keeps its
        // grey image.
        val continualDays = viewmodel.getDailyLimit(context)
        if (continualDays >= 15) {
            ImageLoader3.with(context.applicationContext).load(data.continualUrl1).into(binding.continual1)
            ImageLoader3.with(context.applicationContext).load(data.continualUrl2).into(binding.continual2)
            ImageLoader3.with(context.applicationContext).load(data.continualUrl3).into(binding.continual3)
        } else if (continualDays >= 7) {
            ImageLoader3.with(context.applicationContext).load(data.continualUrl1).into(binding.continual1)
            ImageLoader3.with(context.applicationContext).load(data.continualUrl2).into(binding.continual2)
        } else if (continualDays >= 3) {
            ImageLoader3.with(context.applicationContext).load(data.continualUrl1).into(binding.continual1)
        }
    }

    // Every second: refresh the badges and add the elapsed time to today's record
    private fun startUpdateData() {
        // The loop runs on the IO dispatcher but switches to Main for each tick, because the badge
        // and record updates touch views; the one-second delay happens off the main thread.
        lifecycleScope.launch(Dispatchers.IO){
            while (true){
                withContext(Dispatchers.Main){
                    loadContinualImages()
                    recordLearnTime()
                }
                delay(1000)
            }
        }
    }

    private fun setupListeners() {
        binding.plan.setOnClickListener {
            // The check-in is recorded before the streak text is rebuilt, so the label shows the
            // count that includes today. Disabling the button prevents a second check-in.
            viewmodel.recordStudy(context, true)
            binding.plan.setText(StringDecoder.decode(""))
            binding.plan.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
            binding.tv.setText("${StringDecoder.decode("")}${viewmodel.getConsecutiveDays(context)}")
            binding.plan.isEnabled = false
            loadContinualImages()
        }

        setupCalendar()

        binding.feelEt.limitLength(200)

        binding.feelContent.setOnClickListener {
            binding.group.visibility = View.VISIBLE
            binding.feelContent.visibility = View.GONE
            // Opens the editor pre-filled with the note as currently shown; cancel only swaps
            // visibility back, so unsaved edits are dropped.
            binding.feelEt.setText(binding.feelContent.text)
        }

        binding.cancel.setOnClickListener {
            binding.group.visibility = View.GONE
            binding.feelContent.visibility = View.VISIBLE
        }

        binding.save.setOnClickListener {
            val feelText = binding.feelEt.text.toString().trim()
            if (feelText.isBlank()) {
                ToastHelper.showToast(context, StringDecoder.decode(""), 1000)
                return@setOnClickListener
            }
            // The trimmed text is written to feelContent before saveFeel runs, because saveFeel
            // reads the note from that view, not from the edit field.
            binding.feelContent.text = feelText
            saveFeel()
            binding.group.visibility = View.GONE
            binding.feelContent.visibility = View.VISIBLE
            ToastHelper.showToast(context, StringDecoder.decode(""), 1000)
        }

        startUpdateData()
    }

    private fun saveFeel() {
        // Uses the date of the selected calendar cell. If planMap already holds a record for that
        // date, that record's note is changed in place; otherwise a new record with 0.0 minutes is
        // created.
        val date = viewmodel.calendarDates[adapter.selectedPosition].date
        val learnPlanData = adapter.planMap[date]
        val feel = if (null != learnPlanData) {
            learnPlanData.feel = binding.feelContent.text.toString().trim()
            learnPlanData
        } else {
            LearnPlanData(date, 0.0, binding.feelContent.text.toString().trim())
        }

        val context = context
        val planList = viewmodel.loadLearnPlans(context)
        var position = -1
        // If stored records share a date, the last one found is replaced. With no match, the
        // record is appended.
        planList.forEachIndexed { index, it ->
            if (it.date == feel.date) {
                position = index
            }
        }
        if (position != -1){
            planList[position] = feel
        } else {
            planList.add(feel)
        }

        adapter.setLearnPlanList(planList)
        viewmodel.saveLearnPlans(context, planList)
    }

    private fun recordLearnTime() {
        if (adapter.selectedPosition == -1){
            return
        }
        val currentTimeStamp = System.currentTimeMillis()
        val durationParts = TimeUtils.durationParts(startTimeStamp, currentTimeStamp)
        // The record is keyed by the day of startTimeStamp, so a span that crosses midnight is
        // credited to the day it began. Only the whole-minute part of the elapsed span is added.
        val todayPlan = LearnPlanData(DateUtils2.startOfDay(startTimeStamp), durationParts.minute.toDouble(), "")
        val context = context
        val planList = viewmodel.loadLearnPlans(context)
        if (planList.isNullOrEmpty()){
            planList.add(todayPlan)
        } else {
            var position = -1
            planList.forEachIndexed { index, it ->
                if (it.date == todayPlan.date) {
                    // An existing record for the same day keeps its note and adds its stored
                    // minutes. For example, 12.0 stored plus a minute part of 1 gives 13.0.
                    todayPlan.feel = it.feel
                    todayPlan.learnTime += it.learnTime
                    position = index
                }
            }

            if (position != -1) {
                planList[position] = todayPlan
            } else {
                planList.add(todayPlan)
            }
        }
        // Resetting the start only after the merge keeps each span from being counted twice on
        // later ticks.
        startTimeStamp = System.currentTimeMillis()
        viewmodel.saveLearnPlans(context, planList)

        val selectedDate = viewmodel.calendarDates[adapter.selectedPosition].date
        // The minutes label is refreshed only while today is the selected cell; other selected
        // days keep their displayed value.
        if (selectedDate == todayPlan.date){
            binding.learnTime.setText("${StringDecoder.decode("")}${todayPlan.learnTime.toInt()}${StringDecoder.decode("")}")
        }
        adapter.setLearnPlanList(planList)
    }

    private fun setupCalendar() {
        // The calendar is laid out as a grid of 8 columns.
        binding.recycler.layoutManager = GridLayoutManager(context, 8)
        binding.recycler.adapter = adapter

        val (currentYear, currentMonth) = TimeUtils.splitDate(System.currentTimeMillis())
        val currentDate = DateUtils2.startOfDay(System.currentTimeMillis())
        viewmodel.calendarDates = CalendarUtil.getMonthDates(currentYear, currentMonth)
        // Entries flagged isGrey are dropped, so positions in calendarDates match the adapter's
        // list.
        viewmodel.calendarDates = viewmodel.calendarDates.filter { !it.isGrey }.toMutableList()

        // Stays 0 if today is not among the dates, so the first cell is selected.
        var currentPlanIndex = 0
        viewmodel.calendarDates.forEachIndexed { index, date ->
            if (date.date == currentDate){
                currentPlanIndex = index
            }
        }
        adapter.setList(viewmodel.calendarDates)
        adapter.updateSelectedPosition(currentPlanIndex)

        val context = context
        adapter.setLearnPlanList(viewmodel.loadLearnPlans(context))

        setData(currentPlanIndex)
        adapter.setOnItemClickListener { _, _, position ->
            adapter.updateSelectedPosition(position)
            setData(position)
        }
    }

    override fun onHide() {}

    override fun onShow() {}

    override fun onRelease() {}

    override fun setViewJson(viewJson: String) {}

    override fun setDataJson(dataJson: String) {
        if (dataJson.isBlank()){
            return
        }
        // A blank payload is ignored and keeps the previous data; otherwise the whole object is
        // replaced by the Gson result.
        data = Gson().fromJson(dataJson, LearnPlanViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {}

    private fun setData(position: Int) {
        val dateStr = viewmodel.calendarDates[position].date
        val learnPlanData = adapter.planMap[dateStr]
        Log.d(StringDecoder.decode(""), adapter.planMap.toString())

        val parts = TimeUtils.splitDate(dateStr)
        // Only the second component of the split date goes into the short label; the detail label
        // joins the second and third components.
        binding.date.text = parts.second.toString()
        binding.dateDetail.text = "${parts.second.toString()}${parts.third.toString()}"

        // A day with no stored record shows an empty note instead of the previous day's text.
        learnPlanData?.let {
            binding.learnTime.text = "${StringDecoder.decode("")}${learnPlanData.learnTime.toInt()}${StringDecoder.decode("")}"
            binding.feelContent.text = learnPlanData.feel
        } ?: run {
            binding.learnTime.text = StringDecoder.decode("")
            binding.feelContent.text = ""
        }
    }

}
