/*
 * Renders a learning-plan card whose look comes from JSON configuration: a calendar of the current
 * month's dates, a study button, badge images, a study-time label and an editable note for the
 * selected day. setDataJson must store the configuration before onInit runs, because onInit first
 * wires listeners and builds the calendar, then binds the theme and images from data. Dates live
 * in the viewmodel's calendarDates, while the adapter holds the selected position and the plans
 * keyed by date. Saving a note or refreshing study time reloads the stored plan list, updates it,
 * and hands it back to the adapter.
 */
package com.torrerix.education.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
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
import unnamed.ColorHelper
import unnamed.DateUtils2
import unnamed.ImageLoader3
import unnamed.JsonTextBinder
import unnamed.LoadingStateHolder
import unnamed.StringDecoder
import unnamed.TimeUtils
import unnamed.ToastHelper
import unnamed.limitLength

class LearnPlanView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null
) : JsonBaseView(context, attributeSet) {
    /**
     * Inflated without a parent, then attached as this view's child in init.
     */
    val binding = EducationViewLearnPlanBinding.inflate(LayoutInflater.from(context))
    val adapter = LearnPlanAdapter()
    /**
     * Its calendarDates list is indexed by the same positions as the adapter's items and
     * selectedPosition.
     */
    val viewmodel = LeanPlanViewmodel()

    /**
     * Holds the default-constructed configuration until setDataJson replaces it.
     */
    var data = LearnPlanViewData()

    init {
        addView(binding.root)
    }

    override fun setDataJson(dataJson: String) {
        // Blank input keeps the previous configuration; malformed JSON lets Gson's exception
        // propagate.
        if (dataJson.isNotBlank()) {
            data = Gson().fromJson(dataJson, LearnPlanViewData::class.java)
        }
    }

    /**
     * Order matters: bindListeners also builds the calendar and shows the selected day, and
     * bindData then applies colours and images over that layout.
     */
    override fun onInit() {
        bindListeners()
        bindData()
    }

    private fun initCalendar() {
        // Eight columns per calendar row.
        val layoutManager = GridLayoutManager(context, 8)
        binding.recycler.layoutManager = layoutManager
        binding.recycler.adapter = adapter

        val today = TimeUtils.splitDate(System.currentTimeMillis())

        val todayString = DateUtils2.startOfDay(System.currentTimeMillis())
        // The first two parts of the split current date are passed as the month arguments.
        viewmodel.calendarDates = CalendarUtil.getMonthDates(today.first, today.second)
        // Grey entries are dropped, so every position used later refers to this filtered list.
        viewmodel.calendarDates =
            viewmodel.calendarDates.filterNot { it.isGrey }.toMutableList()
        // 默认选中第一项，列表中有今天时选中今天
        var index = 0
        // Keeps the last matching position; without a match the first entry stays selected. This
        // only matches if todayString uses the same format as the calendar entries' date field.
        viewmodel.calendarDates.forEachIndexed { position, date ->
            if (date.date == todayString) {
                index = position
            }
        }

        adapter.setList(viewmodel.calendarDates)
        adapter.updateSelectedPosition(index)
        // Plans are handed to the adapter before showDay, because showDay looks them up in
        // adapter.planMap.
        adapter.setLearnPlanList(viewmodel.loadLearnPlans(context))
        showDay(index)
        // A tap moves the highlight and redraws the detail panel for the tapped date.
        adapter.setOnItemClickListener { host, view, position ->
            adapter.updateSelectedPosition(position)
            showDay(position)
        }
    }

    /**
     * Unlocks badges by tier over the grey placeholders from bindData. For example, 8 consecutive
     * days reaches the 7-day tier, so only continual1 and continual2 get their coloured images.
     * Below 3 days nothing loads and the greys stay.
     */
    private fun loadBadgeImages() {
        val days = viewmodel.getDailyLimit(context)
        if (days >= 15) {
            ImageLoader3.with(context.applicationContext).load(data.continualUrl1)
                .into(binding.continual1)
            ImageLoader3.with(context.applicationContext).load(data.continualUrl2)
                .into(binding.continual2)
            ImageLoader3.with(context.applicationContext).load(data.continualUrl3)
                .into(binding.continual3)

        } else if (days >= 7) {
            ImageLoader3.with(context.applicationContext).load(data.continualUrl1)
                .into(binding.continual1)
            ImageLoader3.with(context.applicationContext).load(data.continualUrl2)
                .into(binding.continual2)
        } else if (days >= 3) {
            ImageLoader3.with(context.applicationContext).load(data.continualUrl1)
                .into(binding.continual1)
        }

        // Same tiering for the learn count. For example, 60 loads correct1 and correct2, and 9
        // loads none.
        val count = viewmodel.getLearnCount(context)
        if (count >= 100) {
            ImageLoader3.with(context.applicationContext).load(data.correctUrl1)
                .into(binding.correct1)
            ImageLoader3.with(context.applicationContext).load(data.correctUrl2)
                .into(binding.correct2)
            ImageLoader3.with(context.applicationContext).load(data.correctUrl3)
                .into(binding.correct3)
        } else if (count >= 50) {
            ImageLoader3.with(context.applicationContext).load(data.correctUrl1)
                .into(binding.correct1)
            ImageLoader3.with(context.applicationContext).load(data.correctUrl2)
                .into(binding.correct2)
        } else if (count >= 10) {
            ImageLoader3.with(context.applicationContext).load(data.correctUrl1)
                .into(binding.correct1)
        }
    }

    private fun bindListeners() {
        // 今日学习按钮
        binding.plan.setOnClickListener {
            // The button is disabled right after recording, and bindData disables it too when
            // today is already planned.
            viewmodel.recordStudy(context, true)
            binding.plan.text = StringDecoder.decode("")
            binding.plan.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
            binding.plan.isEnabled = false
            // The consecutive-day label is rebuilt after recording, and badge tiers are checked
            // again with the new totals.
            binding.tv.text = StringDecoder.decode("") + viewmodel.getConsecutiveDays(context)
            loadBadgeImages()
        }
        // 初始化日历
        initCalendar()
        // 日志内容编辑
        val editText = binding.feelEt
        // Caps the note at 200 characters.
        editText.limitLength(200)

        // Switches to edit mode with the editor prefilled from the displayed note.
        binding.feelContent.setOnClickListener {
            binding.group.visibility = VISIBLE
            binding.feelContent.visibility = GONE
            binding.feelEt.setText(binding.feelContent.text)
        }
        // Cancel does not copy the editor text back, so the displayed note keeps its old value.
        binding.cancel.setOnClickListener {
            binding.group.visibility = GONE
            binding.feelContent.visibility = VISIBLE
        }
        // Trimmed blank input is rejected with a toast. Otherwise the text goes into feelContent
        // first, because saveFeel reads the note from there.
        binding.save.setOnClickListener {
            val text = binding.feelEt.text.toString().trim()
            if (text.isBlank()) {
                ToastHelper.showToast(context, StringDecoder.decode(""), 1000)
                return@setOnClickListener
            }
            binding.feelContent.text = text
            saveFeel()
            binding.group.visibility = GONE
            binding.feelContent.visibility = VISIBLE
            ToastHelper.showToast(context, StringDecoder.decode(""), 1000)
        }

        // Tied to this view as lifecycle owner. Each emission refreshes badges and the study-time
        // label; the emitted value is ignored.
        LoadingStateHolder.loadingState.observe(this) {
            loadBadgeImages()
            updateLearnTime()
        }
    }

    /**
     * If the adapter already has a plan for the selected date, that object is changed in place.
     * Otherwise a new plan is built with 0.0 study time. The persisted list is then reloaded and
     * updated, given to the adapter and saved.
     */
    private fun saveFeel() {
        val clicked = viewmodel.calendarDates[adapter.selectedPosition].date
        val data = adapter.planMap[clicked]?.apply {
            this.feel = binding.feelContent.text.toString().trim()
        } ?: LearnPlanData(
            date = clicked,
            learnTime = 0.0,
            feel = binding.feelContent.text.toString().trim()
        )
        val plansList = viewmodel.loadLearnPlans(context)
        val existingIndex =
            plansList.indexOfLast { plan -> plan.date == data.date }
        // Only the last entry with that date is replaced; any earlier duplicates stay in the list.
        if (existingIndex != -1) {
            plansList[existingIndex] = data // 替换已有项
        } else {
            plansList.add(data) // 添加新对象
        }
        // 打印更新后的列表
        Log.d(StringDecoder.decode(""), plansList.toString())
        adapter.setLearnPlanList(plansList)
        viewmodel.saveLearnPlans(
            context,
            plansList
        )
    }

    /**
     * Does nothing while no day is selected (position -1). If no stored plan matches the selected
     * date, the label is left as it was, but the adapter still receives the freshly loaded list.
     */
    private fun updateLearnTime() {
        if (adapter.selectedPosition != -1) {
            val plansList = viewmodel.loadLearnPlans(context)
            val existingIndex = plansList.indexOfLast { plan ->
                plan.date == viewmodel.calendarDates[adapter.selectedPosition].date
            }
            if (existingIndex != -1) {
                val plan = plansList[existingIndex]
                binding.learnTime.text =
                    StringDecoder.decode("") + "${plan.learnTime.toInt()}" + StringDecoder.decode(
                        ""
                    )
            }
            // 更新完直接提交给adapter
            adapter.setLearnPlanList(plansList)
        }
    }

    /**
     * Color.parseColor throws IllegalArgumentException if the configured themeColor cannot be
     * parsed, and every themed widget below depends on it.
     */
    private fun bindData() {
        binding.tv.text = StringDecoder.decode("") + viewmodel.getConsecutiveDays(context) + ""
        binding.planDate.text = TimeUtils.formatDateString(System.currentTimeMillis()).toString()
        loadImages()
        // A null planUrl is passed on as an empty string.
        GlideUtils.loadBackground(data.planUrl ?: "", binding.topPlan)
        binding.plan.setBackgroundColor(Color.parseColor(data.themeColor))
        // The six badge captions use the theme colour at 0.7 alpha.
        binding.continual1Tv.setTextColor(
            ColorHelper.parseColorWithAlpha(
                data.themeColor,
                0.7f
            )
        )
        binding.continual2Tv.setTextColor(
            ColorHelper.parseColorWithAlpha(
                data.themeColor,
                0.7f
            )
        )
        binding.continual3Tv.setTextColor(
            ColorHelper.parseColorWithAlpha(
                data.themeColor,
                0.7f
            )
        )
        binding.correct1Tv.setTextColor(
            ColorHelper.parseColorWithAlpha(
                data.themeColor,
                0.7f
            )
        )
        binding.correct2Tv.setTextColor(
            ColorHelper.parseColorWithAlpha(
                data.themeColor,
                0.7f
            )
        )
        binding.correct3Tv.setTextColor(
            ColorHelper.parseColorWithAlpha(
                data.themeColor,
                0.7f
            )
        )
        binding.rhombus.setPaintColor(Color.parseColor(data.themeColor))


        ImageLoader3.with(context.applicationContext).load(data.honorUrl).into(binding.honorTopIv)
        ImageLoader3.with(context.applicationContext).load(data.powerUrl).into(binding.powerTopIv)
        // Grey placeholders go in first, and loadBadgeImages afterwards replaces only the unlocked
        // ones.
        ImageLoader3.with(context.applicationContext).load(data.continualUrl1Grey)
            .into(binding.continual1)
        ImageLoader3.with(context.applicationContext).load(data.continualUrl2Grey)
            .into(binding.continual2)
        ImageLoader3.with(context.applicationContext).load(data.continualUrl3Grey)
            .into(binding.continual3)
        ImageLoader3.with(context.applicationContext).load(data.correctUrl1Grey)
            .into(binding.correct1)
        ImageLoader3.with(context.applicationContext).load(data.correctUrl2Grey)
            .into(binding.correct2)
        ImageLoader3.with(context.applicationContext).load(data.continualUrl3Grey)
            .into(binding.correct3)
        ImageLoader3.with(context.applicationContext).load(StringDecoder.decode(""))
            .into(binding.continualIv)
        ImageLoader3.with(context.applicationContext).load(StringDecoder.decode(""))
            .into(binding.correctIv)
        binding.continualIv.setColorFilter(Color.parseColor(data.themeColor))
        binding.correctIv.setColorFilter(Color.parseColor(data.themeColor))
        binding.save.setBackgroundColor(Color.parseColor(data.themeColor))
        binding.cancel.setTextColor(Color.parseColor(data.themeColor))
        loadBadgeImages()
        // The same configuration object is bound into both the honor and power layouts.
        JsonTextBinder.bind(data, binding.honorLayout)
        JsonTextBinder.bind(data, binding.powerLayout)
        // Restores the disabled state on rebuild, matching what the click handler sets after
        // recording.
        if (viewmodel.isTodayPlanned(context)) {
            binding.plan.isEnabled = false
            binding.plan.text = StringDecoder.decode("")
            binding.plan.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
        }
    }

    private fun loadImages() {
        ImageLoader3.with(context.applicationContext).load(data.planCardUrl).into(binding.planIv)
    }

    /**
     * Looks up the plan for the date at index. With no plan, the note is cleared and the
     * study-time label is reset, so the previous day's values never carry over.
     */
    private fun showDay(index: Int) {
        val clicked = viewmodel.calendarDates[index].date
        Log.d(StringDecoder.decode(""), adapter.planMap.toString())
        val data = adapter.planMap[clicked]
        val split = TimeUtils.splitDate(clicked)
        // The second part of the split date is shown alone, and the second and third together in
        // the detail label.
        binding.date.text = "${split.second}"
        binding.dateDetail.text = "${split.second}" + "" + "${split.third}" + ""
        if (data != null) {
            binding.learnTime.text =
                StringDecoder.decode("") + "${data.learnTime.toInt()}" + StringDecoder.decode("")
            binding.feelContent.text = data.feel
        } else {
            binding.learnTime.text = StringDecoder.decode("")
            binding.feelContent.text = ""
        }
    }

    fun reset() {

    }

    override fun setViewJson(viewJson: String) {

    }

    override fun setDataListJson(dataListJson: String) {

    }

    override fun onShow() {
    }

    override fun onRelease() {
    }

}
