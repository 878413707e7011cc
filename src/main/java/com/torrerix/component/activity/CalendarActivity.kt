/*
 * Reads a Plan JSON, its list position and background style values from the intent. It shows the
 * current month in a seven-column grid and ticks every date found in plan.doneDays. Tapping a date
 * that is not grey adds it to or removes it from doneDays, redraws the grid and sets the result
 * again. Whatever was last set is returned when the screen closes.
 */
package com.torrerix.component.activity

import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.torrerix.component.R
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.data.CalenderData
import com.torrerix.component.data.Plan
import com.torrerix.component.databinding.ComponentPlainListBinding
import com.torrerix.component.util.CalendarUtil
import java.util.Calendar
import unnamed.JsonTextBinder
import unnamed.StringDecoder

/**
 * 计划打卡日历：本月月历，已打卡的日期打勾；点本月的一天切换打卡，
 * 并把计划与其在列表中的位置作为结果交回 PlanFragment
 */
class CalendarActivity : BaseActivity<ComponentPlainListBinding>() {

    /**
     * An empty default so binding works before the intent is read.
     */
    private var plan = Plan()
    private var position = 0

    /**
     * The tick is worked out at bind time from plan.doneDays, so notifyDataSetChanged after a
     * toggle redraws it. Grey dates are dimmed to 40% opacity.
     */
    private val adapter = object : BaseQuickAdapter<CalenderData.Date, BaseViewHolder>(R.layout.component_item_plain) {
        override fun convert(holder: BaseViewHolder, item: CalenderData.Date) {
            holder.setText(R.id.text, item.day.toString())
            holder.setImageResource(R.id.icon, if (item.date in plan.doneDays) android.R.drawable.checkbox_on_background else 0)
            holder.itemView.alpha = if (item.isGrey) 0.4f else 1f
        }
    }

    override fun inflateBinding(): ComponentPlainListBinding =
        ComponentPlainListBinding.inflate(layoutInflater)

    override fun onViewInflate() {
        // 键与顺序同 PlanFragmentItemClickListener：计划 JSON、位置、背景图、渐变起止色
        plan = Gson().fromJson(intent.getStringExtra(StringDecoder.decode("")), Plan::class.java) ?: Plan()
        position = intent.getIntExtra(StringDecoder.decode(""), 0)
        val style = BaseJsonViewData().apply {
            bgImgUrl = intent.getStringExtra(StringDecoder.decode("")) ?: ""
            bgColorStart = intent.getStringExtra(StringDecoder.decode("")) ?: ""
            bgColorEnd = intent.getStringExtra(StringDecoder.decode("")) ?: ""
        }
        JsonTextBinder.bind(style, binding.root)
        val now = Calendar.getInstance()
        binding.recycler.layoutManager = GridLayoutManager(this, 7)
        binding.recycler.adapter = adapter
        // Calendar.MONTH counts from 0, so +1 passes a 1-based month: January is 0, passed as 1.
        adapter.setList(CalendarUtil.getMonthDates(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1))
        adapter.setOnItemClickListener { _, _, i -> toggle(adapter.getItem(i)) }
    }

    private fun toggle(date: CalenderData.Date) {
        // Grey dates cannot be toggled.
        if (date.isGrey) return
        // remove returns false when the date is absent, and the date is then added. Example: a
        // date already done is removed, and a new date is added.
        if (!plan.doneDays.remove(date.date)) plan.doneDays.add(date.date)
        adapter.notifyDataSetChanged()
        // The result is set on every toggle, so the latest plan and its original position are
        // returned.
        setResult(Activity.RESULT_OK, Intent().putExtra(KEY_PLAN, Gson().toJson(plan)).putExtra(KEY_POSITION, position))
    }

    companion object {
        const val KEY_PLAN = "plan"
        const val KEY_POSITION = "position"
    }
}
