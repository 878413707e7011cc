/*
 * Shows two collapsible check-in lists, pending and done, in a view driven by JSON from its host.
 * `setDataJson` parses the view data, and `onInit` inflates the layout, loads both lists through
 * the view model, builds one adapter per list and applies the theme colour and date icon.
 * `restoreState` then seeds starter entries on first launch and collapses the state of empty
 * sections. Taps on the header, add and item controls move entries between the two mutable lists
 * and push them back into the adapters. `saveState` hands both lists to the view model for
 * storage.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.d.lib.slidelayout.SlideLayout
import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.R
import com.torrerix.education.activity.CheckInDateActivity
import com.torrerix.education.adapter.CheckInAdapter
import com.torrerix.education.data.CheckInDiary
import com.torrerix.education.data.CheckInDiaryViewData
import com.torrerix.education.databinding.EducationViewCheckinDiaryBinding
import com.torrerix.education.viewmodel.CheckInDiaryViewModel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

import unnamed.ImageLoader3
import unnamed.MmkvManager
import unnamed.StringDecoder
import unnamed.ToastHelper

class CheckInDiaryView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : JsonBaseView(context, attrs) {

    /**
     * Set only by `setDataJson`, which must run before `onInit`, because the adapters and
     * `applyTheme` read it and an unset `lateinit` throws.
     */
    private lateinit var data: CheckInDiaryViewData
    /**
     * Inflated with no parent, then attached to this view in `onInit`.
     */
    private val binding = EducationViewCheckinDiaryBinding.inflate(LayoutInflater.from(context))

    /**
     * Replaced with the loaded lists in `setupRecyclerViews`; after that, every change edits these
     * lists and then calls `setList` on the matching adapter.
     */
    private var finishedList = mutableListOf<CheckInDiary>()
    private var unfinishedList = mutableListOf<CheckInDiary>()

    private val viewModel = CheckInDiaryViewModel()

    /**
     * Created in `setupRecyclerViews`, so `restoreState` and the click handlers work only after
     * `onInit`.
     */
    private lateinit var unfinishedAdapter: CheckInAdapter
    private lateinit var finishedAdapter: CheckInAdapter

    /**
     * True means the list is shown and its header arrow is turned 90 degrees; false means it is
     * hidden with the arrow at 0.
     */
    private var unfinishedExpanded = true
    private var finishedExpanded = true

    override fun setDataJson(dataJson: String) {
        data = Gson().fromJson(dataJson, CheckInDiaryViewData::class.java)
    }

    /**
     * Only the data JSON is used; the view and list JSON are ignored.
     */
    override fun setViewJson(viewJson: String) {}

    override fun setDataListJson(dataListJson: String) {}

    override fun onRelease() {}

    override fun onInit() {
        addView(binding.root)
        setupRecyclerViews()
        applyTheme()
    }

    /**
     * The first-launch flag defaults to true when it is missing, so a fresh install gets three
     * starter entries.
     */
    override fun restoreState() {
        val mmkv = MmkvManager.getInstance(context)
        val isFirstLaunch = mmkv.getBoolean(StringDecoder.decode(""), true)

        // Default entries are only added the first time the view is shown
        if (isFirstLaunch) {
            unfinishedList.add(CheckInDiary(false, StringDecoder.decode("")))
            unfinishedList.add(CheckInDiary(false, StringDecoder.decode("")))
            unfinishedList.add(CheckInDiary(false, StringDecoder.decode("")))
            unfinishedAdapter.setList(unfinishedList)
        }

        // Written whether or not this was the first launch, so the starter entries are added only
        // once per install.
        MmkvManager.getInstance(context).putBoolean(StringDecoder.decode(""), false)

        // For an empty list, only the flag and arrow are reset here, so the next header tap takes
        // the expand branch.
        if (unfinishedList.isEmpty()) {
            unfinishedExpanded = false
            binding.text1.rotation = 0f
        }
        if (finishedList.isEmpty()) {
            finishedExpanded = false
            binding.text2.rotation = 0f
        }
    }

    /**
     * The pending list comes from `loadDiaryRecords` and the done list from `loadDiaries`.
     */
    private fun setupRecyclerViews() {
        finishedList = viewModel.loadDiaries(context)
        unfinishedList = viewModel.loadDiaryRecords(context)

        // Both adapters get the same view data.
        unfinishedAdapter = CheckInAdapter(data)
        finishedAdapter = CheckInAdapter(data)

        unfinishedAdapter.setList(unfinishedList)
        finishedAdapter.setList(finishedList)

        binding.recycler1.adapter = unfinishedAdapter
        binding.recycler2.adapter = finishedAdapter

        binding.recycler1.layoutManager = LinearLayoutManager(context)
        binding.recycler2.layoutManager = LinearLayoutManager(context)

        bindListeners()
    }

    private fun bindListeners() {
        binding.todo.setOnClickListener { onUnfinishedHeaderClick(it) }
        binding.done.setOnClickListener { onFinishedHeaderClick(it) }
        binding.add.setOnClickListener { onAddClick(it) }

        unfinishedAdapter.setOnItemChildClickListener { adapter, view, position ->
            onUnfinishedItemClick(adapter, view, position)
        }

        finishedAdapter.setOnItemChildClickListener { adapter, view, position ->
            onFinishedItemClick(adapter, view, position)
        }

        binding.dateIcon.setOnClickListener { openDateActivity(it) }
    }

    /**
     * `Color.parseColor` throws `IllegalArgumentException` if `themeColor` is not a colour string
     * it accepts.
     */
    private fun applyTheme() {
        val themeColor = Color.parseColor(data.themeColor)
        binding.todo.setTextColor(themeColor)
        binding.add.setTextColor(themeColor)
        binding.done.setTextColor(themeColor)

        ImageLoader3.with(context).load(data.dateImgUrl).into(binding.dateIcon)
    }

    /**
     * Toggles the pending section. When it opens on an empty list, a toast is shown; the tap is
     * then reported to the analytics helper.
     */
    @SensorsDataInstrumented
    private fun onUnfinishedHeaderClick(v: View) {
        if (unfinishedExpanded) {
            binding.recycler1.visibility = View.GONE
            binding.text1.rotation = 0f
        } else {
            binding.recycler1.visibility = View.VISIBLE
            binding.text1.rotation = 90f
            if (unfinishedList.isEmpty()) {
                ToastHelper.showToast(context, StringDecoder.decode(""), 600)
            }
        }
        // Flipped after the branch, so the branch above acts on the state before the tap.
        unfinishedExpanded = !unfinishedExpanded
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    @SensorsDataInstrumented
    private fun onFinishedHeaderClick(v: View) {
        if (finishedExpanded) {
            binding.recycler2.visibility = View.GONE
            binding.text2.rotation = 0f
        } else {
            binding.recycler2.visibility = View.VISIBLE
            binding.text2.rotation = 90f
            if (finishedList.isEmpty()) {
                ToastHelper.showToast(context, StringDecoder.decode(""), 600)
            }
        }
        finishedExpanded = !finishedExpanded
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * Appends a new unfinished entry at the end of the pending list and refreshes its adapter.
     */
    @SensorsDataInstrumented
    private fun onAddClick(v: View) {
        unfinishedList.add(CheckInDiary(false, StringDecoder.decode("")))
        unfinishedAdapter.setList(unfinishedList)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * `position` is taken as the index into `unfinishedList`. For example, with pending [A, B, C],
     * ticking B at position 1 leaves pending [A, C] and puts B first in the done list.
     */
    private fun onUnfinishedItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = adapter.data[position] as CheckInDiary
        when (view.id) {
            R.id.checkBox -> {
                item.isFinish = true
                unfinishedList.removeAt(position)
                finishedList.add(0, item)
                unfinishedAdapter.setList(unfinishedList)
                finishedAdapter.setList(finishedList)
            }
            R.id.cancel -> {
                unfinishedList.removeAt(position)
                unfinishedAdapter.setList(unfinishedList)
                // Closes the first `SlideLayout` with this id found under this view, without
                // animation.
                findViewById<SlideLayout>(R.id.check_in_SlideLayout).setOpen(false, false)
            }
        }
    }

    /**
     * Mirrors the pending handler. Unticking moves the entry to the top of the pending list, and
     * cancel only removes the entry, with no slide-layout reset.
     */
    private fun onFinishedItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = adapter.data[position] as CheckInDiary
        when (view.id) {
            R.id.checkBox -> {
                item.isFinish = false
                finishedList.removeAt(position)
                unfinishedList.add(0, item)
                unfinishedAdapter.setList(unfinishedList)
                finishedAdapter.setList(finishedList)
            }
            R.id.cancel -> {
                finishedList.removeAt(position)
                finishedAdapter.setList(finishedList)
            }
        }
    }

    /**
     * Opens the date screen, passing the parsed view data as an extra.
     */
    @SensorsDataInstrumented
    private fun openDateActivity(v: View) {
        val intent = Intent(context, CheckInDateActivity::class.java)
        intent.putExtra(StringDecoder.decode(""), data)
        context.startActivity(intent)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * The done list goes to `saveDiaryList` and the pending list to `saveDiaries`.
     */
    override fun saveState() {
        viewModel.saveDiaryList(context, finishedList)
        viewModel.saveDiaries(context, unfinishedList)
    }
}
