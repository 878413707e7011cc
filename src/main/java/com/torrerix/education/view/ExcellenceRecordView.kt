/*
 * A FrameLayout card that lists the saved plans of one type for one date, with chainable setters
 * for its title, icon, background image and gradient. showDate loads the whole plan map through
 * the view model, picks the list stored under the date, and setPlanList keeps only plans matching
 * the current type, in reverse order. The list is wired up on attach; tapping an item's border_tv
 * stamps the matching saved plan with the current time, saves the whole map, then reloads the same
 * date. Call setTypeLabel before showDate, because the type filter is applied when the list is
 * set.
 */
package com.torrerix.education.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.recyclerview.widget.LinearLayoutManager

import com.torrerix.component.util.GlideUtils
import com.torrerix.education.R
import com.torrerix.education.adapter.ExcellenceRecordAdapter
import com.torrerix.education.data.ExcellencePlanData
import com.torrerix.education.databinding.EducationViewExcellenceRecordBinding
import com.torrerix.education.viewmodel.ExcellenceViewmodel

import unnamed.ImageLoader3
import unnamed.StringDecoder

class ExcellenceRecordView : FrameLayout {

    /**
     * Plan type shown by this card; setPlanList keeps only entries with this type, 0 by default.
     */
    var type = 0
    val binding = EducationViewExcellenceRecordBinding.inflate(LayoutInflater.from(context))
    val adapter = ExcellenceRecordAdapter()
    val viewmodel = ExcellenceViewmodel()
    /**
     * Map key used both for loading and for saving clicks, so it always holds the date last passed
     * to showDate.
     */
    var date: Long = System.currentTimeMillis()

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        addView(binding.root)
    }

    private fun setupRecyclerView() {
        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter = adapter
        adapter.addChildClickViewIds(R.id.border_tv)
        // i is a position in the filtered, reversed list shown by the adapter, not in the saved
        // list.
        adapter.setOnItemChildClickListener { _, view, i ->
            when (view.id) {
                R.id.border_tv -> {
                    val listData =
                        adapter.data[i] as ExcellencePlanData
                    val allData = viewmodel.loadPlans(context)
                    //取出与之对应的列表
                    val items = allData[date] ?: ArrayList()
                    //如果为空则不做任何处理
                    if (items.isNotEmpty()) {
                        // indexOf relies on ExcellencePlanData equality; if no saved entry equals
                        // the tapped one, nothing is changed or saved.
                        val index = items.indexOf(listData)
                        if (index != -1) {
                            // 更新当前项的点击时间，刷新页面
                            listData.planDate = System.currentTimeMillis()
                            items[index] = listData
                            allData[date] = items
                            //保存更新
                            viewmodel.savePlans(allData, context)
                            //刷新界面
                            showDate(date)
                        }
                    }
                }
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Runs on every attach, so the layout manager, adapter and click listener are set again
        // each time.
        setupRecyclerView()
    }

    /**
     * 通过日期数据加载计划数据，更新列表
     */
    fun showDate(date: Long): ExcellenceRecordView {
        this.date = date
        // A date with no saved list becomes an empty list, which shows the icon.
        val data = viewmodel.loadPlans(context)[date]
        setPlanList(data ?: ArrayList())
        return this
    }

    /**
     * 设置数据类型，标题等
     */
    fun setTypeLabel(type: Int): ExcellenceRecordView {
        this.type = type
        // Types other than 0 to 3 leave the title text unchanged.
        when (type) {
            0 -> {
                binding.title.text = StringDecoder.decode("")
            }
            1 -> {
                binding.title.text = StringDecoder.decode("")
            }
            2 -> {
                binding.title.text = StringDecoder.decode("")
            }
            3 -> {
                binding.title.text = StringDecoder.decode("")
            }
        }
        return this
    }

    /**
     * 设置控件的渐变背景
     */
    fun setBackgroundGradient(startColor: String, endColor: String) {
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, such as
        // one without a leading '#'.
        val drawable = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(
                Color.parseColor(startColor),
                Color.parseColor(endColor)
            )
        )
        binding.root.background = drawable
    }

    /**
     * 设置view根布局背景图
     */
    fun loadRootImage(url: String): ExcellenceRecordView {
        GlideUtils.loadImage(url, binding.root)
        return this
    }

    /**
     * 设置背景颜色
     */
    fun setInnerBgColor(color: Int): ExcellenceRecordView {
        binding.titleBottomBg.setBackgroundColor(color)
        return this
    }

    /**
     * 加载Icon
     */
    fun loadImage(url: String): ExcellenceRecordView {
        ImageLoader3
            .with(context.applicationContext)
            .load(url)
            .into(binding.icon)
        return this
    }

    /**
     * 根据不同的类型，展示不同的计划列表
     */
    fun setPlanList(planList: MutableList<ExcellencePlanData>): ExcellenceRecordView {
        // Example: saved plans A(type 0), B(type 1), C(type 0) with type 0 give the list [C, A].
        val reversed =
            planList.filter {
                it.type == type
            }.reversed()
        // The icon shows only while the list is empty; INVISIBLE keeps its space in the layout.
        if (reversed.isEmpty()) {
            adapter.setList(reversed)
            binding.icon.visibility = View.VISIBLE
        } else {
            binding.icon.visibility = View.INVISIBLE
            adapter.setList(reversed)
        }
        return this
    }
}
