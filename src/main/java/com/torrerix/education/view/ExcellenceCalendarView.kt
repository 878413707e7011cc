package com.torrerix.education.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import unnamed.DateUtils2
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.adapter.ExcellenceWeekAdapter
import com.torrerix.education.data.ExcellenceWeekData
import com.torrerix.education.databinding.EducationViewExcellenceCalendarBinding
import java.util.Calendar

/**
 * 卓越计划的周历：显示所选日期所在的一周（周日起），点某天回调；“日历”与“回到今天”两个按钮
 */
class ExcellenceCalendarView : FrameLayout {
    val binding = EducationViewExcellenceCalendarBinding.inflate(LayoutInflater.from(context))
    private val adapter = ExcellenceWeekAdapter()
    private var itemClick: (ExcellenceWeekData) -> Unit = {}

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        addView(binding.root)
        binding.recycler.layoutManager = GridLayoutManager(context, 7)
        binding.recycler.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            adapter.setSelectedPosition(position)
            itemClick(adapter.data[position])
        }
        setSelectedDate(System.currentTimeMillis())
    }

    fun setSelectedDate(date: Long) {
        val selected = DateUtils2.startOfDay(date)
        val cal = Calendar.getInstance().apply {
            timeInMillis = selected
            add(Calendar.DAY_OF_MONTH, Calendar.SUNDAY - get(Calendar.DAY_OF_WEEK))
        }
        val week = (0 until 7).map {
            ExcellenceWeekData(cal.get(Calendar.DAY_OF_MONTH), cal.timeInMillis).also { cal.add(Calendar.DAY_OF_MONTH, 1) }
        }
        adapter.setList(week)
        adapter.setSelectedPosition(week.indexOfFirst { it.date == selected })
        cal.timeInMillis = selected
        binding.dateTv.text = "${cal.get(Calendar.YEAR)}年${cal.get(Calendar.MONTH) + 1}月"
    }

    fun setBgUrl(url: String) {
        GlideUtils.loadImage(url, binding.root)
    }

    fun setButtonColor(color: Int) {
        binding.rollbackPlan.setBackgroundColor(color)
        binding.backToday.setTextColor(color)
    }

    fun setBackgroundGradient(startColor: String, endColor: String) {
        binding.root.background = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(Color.parseColor(startColor), Color.parseColor(endColor))
        )
    }

    fun setItemCalendarClickListener(listener: (ExcellenceWeekData) -> Unit) {
        itemClick = listener
    }

    fun setRollBackClickListener(listener: () -> Unit) {
        binding.rollbackPlan.setOnClickListener { listener() }
    }

    fun setBackTodayClickListener(listener: () -> Unit) {
        binding.backToday.setOnClickListener { listener() }
    }
}
