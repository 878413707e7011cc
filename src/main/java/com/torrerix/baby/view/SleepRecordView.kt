/*
 * A sleep-record card. setDataJson parses the card data, onInit loads images and wires buttons,
 * and onShow redraws today's total. The start button is a two-tap timer: the first tap stores the
 * start time, and the second turns the elapsed time into minutes and asks for a sleep type. The
 * record then goes to the selected baby's list, or to a shared list when no baby is selected.
 * refresh() reads from the same place. The other buttons open pages and pass a page type plus the
 * card data.
 */
package com.torrerix.baby.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.google.gson.Gson
import com.torrerix.baby.activity.SleepRecordAddActivity
import com.torrerix.baby.activity.SleepRecordBookActivity
import com.torrerix.baby.activity.SleepRecordFenxiActivity
import com.torrerix.baby.activity.SleepRecordVoiceActivity
import com.torrerix.baby.data.SleepRecordData
import com.torrerix.baby.data.SleepRecordViewData
import com.torrerix.baby.databinding.BabyViewSleepRecordBinding
import com.torrerix.baby.dialog.SleepRecordTypeDialog
import com.torrerix.baby.viewmodel.SleepRecordViewModel
import com.torrerix.component.view.JsonBaseView
import unnamed.DateUtils3
import unnamed.ImageLoader3
import unnamed.StringDecoder

/**
 * 睡眠记录卡片：计时记录一次睡眠（夜间/小睡），今日睡眠饼图，进入记录、分析、睡前故事、绘本页面
 */
class SleepRecordView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    JsonBaseView(context, attrs) {
    /**
     * Inflated without a parent and attached in init.
     */
    private val binding = BabyViewSleepRecordBinding.inflate(LayoutInflater.from(context))
    private val viewModel = SleepRecordViewModel()
    /**
     * Defaults are kept when setDataJson gets blank input or is never called. onInit reads this
     * data, so later changes reach the images and colors only when onInit runs again.
     */
    private var data = SleepRecordViewData()
    /**
     * 0 means no timing is running.
     */
    private var startStamp = 0L

    init {
        addView(binding.root)
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun setDataJson(dataJson: String) {
        // Blank JSON keeps the previous data.
        if (dataJson.isNotBlank()) {
            data = Gson().fromJson(dataJson, SleepRecordViewData::class.java)
        }
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun onInit() {
        ImageLoader3.with(context).load(data.recordImgUrl).into(binding.record)
        ImageLoader3.with(context).load(data.fenxiImgUrl).into(binding.fenxi)
        ImageLoader3.with(context).load(data.voiceImgUrl).into(binding.voice)
        ImageLoader3.with(context).load(data.bookImgUrl).into(binding.book)
        if (data.themeColor.isNotBlank()) binding.start.setBackgroundColor(Color.parseColor(data.themeColor))
        binding.date.text = DateUtils3.getTodayDotted()
        binding.start.setOnClickListener { onStartClick() }
        binding.change.setOnClickListener { open(SleepRecordAddActivity::class.java, 0) }
        binding.record.setOnClickListener { open(SleepRecordBookActivity::class.java, 1) }
        binding.book.setOnClickListener { open(SleepRecordBookActivity::class.java, 0) }
        // Type 0 when a baby is selected, otherwise 1.
        binding.fenxi.setOnClickListener { open(SleepRecordFenxiActivity::class.java, if (hasSelectedBaby()) 0 else 1) }
        binding.voice.setOnClickListener { context.startActivity(Intent(context, SleepRecordVoiceActivity::class.java)) }
    }

    override fun onShow() {
        refresh()
    }

    private fun hasSelectedBaby() = viewModel.loadBabySleepList(context).any { it.isSelected }

    // 页面类型在前、卡片数据在后放入 Intent
    private fun open(page: Class<*>, type: Int) {
        val intent = Intent(context, page)
        intent.putExtra(StringDecoder.decode(""), type)
        intent.putExtra(StringDecoder.decode(""), data)
        context.startActivity(intent)
    }

    private fun onStartClick() {
        if (startStamp == 0L) {
            startStamp = System.currentTimeMillis()
            binding.thisTime.text = StringDecoder.decode("")
            return
        }
        // Integer division truncates: 125,000 ms gives 2 minutes, and anything under 60 s gives 0.
        // The timer is cleared before the dialog opens, so the next tap always starts a new
        // timing.
        val minutes = ((System.currentTimeMillis() - startStamp) / 60000).toInt()
        startStamp = 0L
        binding.thisTime.text = "$minutes"
        // The record is dated today at the moment of the second tap.
        SleepRecordTypeDialog(context, data) { type -> addRecord(SleepRecordData(DateUtils3.getTodayDotted(), minutes, type)) }.show()
    }

    /**
     * 记到选中的宝宝名下；没有选中的宝宝时记入公共记录
     */
    fun addRecord(record: SleepRecordData) {
        // The list is reloaded on every call, so changes saved by other screens are included
        // before this one saves.
        val babies = viewModel.loadBabySleepList(context)
        val baby = babies.firstOrNull { it.isSelected }
        if (baby != null) {
            // Inserted at index 0, so the newest record comes first.
            baby.recordList.add(0, record)
            viewModel.saveBabySleepList(context, babies)
        } else {
            val records = viewModel.loadSleepRecords(context)
            records.add(0, record)
            viewModel.saveSleepRecords(context, records)
        }
        refresh()
    }

    private fun refresh() {
        // Uses the same first-selected rule as addRecord, so the total comes from the list that
        // records are added to.
        val baby = viewModel.loadBabySleepList(context).firstOrNull { it.isSelected }
        binding.babyName.text = baby?.name ?: ""
        val records = baby?.recordList ?: viewModel.loadSleepRecords(context)
        // Example: today's records of 30 and 90 minutes plus yesterday's 60 give 120; dates are
        // compared as strings with today's dotted date.
        val total = records.filter { it.date == DateUtils3.getTodayDotted() }.sumOf { it.time }
        binding.totalTime.text = "$total"
        // 今天还没有睡眠时长时隐藏饼图
        if (total == 0) {
            binding.chart.visibility = View.INVISIBLE
            return
        }
        binding.chart.visibility = View.VISIBLE
        // The pie source follows the same choice between the selected baby and the shared records.
        val pie = if (baby != null) viewModel.getSelectedPieData(context, data) else viewModel.getRecordPieData(context, data)
        binding.chart.setPieChartList(pie)
    }
}
