/*
 * Binds calendar day cells, styling each by grey state, today and selection, and picking an icon
 * from the day's plan entries. Selection and the plan list live in the adapter; both setters
 * trigger a full rebind. Icon choice uses the view model's stored last and selected dates plus its
 * noteMap and typeIndexMap lookups.
 */
package com.torrerix.baby.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.baby.R
import com.torrerix.baby.data.BabyPlanData
import com.torrerix.baby.databinding.BabyItemBabyPlanCalendarBinding
import com.torrerix.baby.viewmodel.BabyPlanViewmodel
import com.torrerix.component.data.CalenderData
import unnamed.DateUtils2
import unnamed.ImageLoader3
import unnamed.StringDecoder

class BabyPlanAdapter(private val viewModel: BabyPlanViewmodel) : BaseQuickAdapter<CalenderData.Date, BabyPlanAdapter.BabyPlanViewHolder>(R.layout.baby_item_baby_plan_calendar, null) {

    /**
     * -1 means no cell is selected, since layoutPosition is never negative for a bound holder.
     */
    private var selectedPosition = -1
    private var planList: List<BabyPlanData> = ArrayList<BabyPlanData>()

    fun setSelectedPosition(position: Int){
        selectedPosition = position
        notifyDataSetChanged()
    }

    fun setPlanList(babyPlanList: List<BabyPlanData>) {
        planList = babyPlanList
        notifyDataSetChanged()
    }

    override fun convert(holder: BabyPlanViewHolder, item: CalenderData.Date) {
        val binding = holder.binding
        if (item.isGrey) {
            binding.text.setTextColor(Color.parseColor(StringDecoder.decode(
                ""
            )))
        } else {
            binding.text.setTextColor(Color.parseColor(StringDecoder.decode(
                ""
            )))
        }
        // Only a cell whose date equals this exact start-of-day value counts as today.
        val todayTimeStamp = DateUtils2.startOfDay(System.currentTimeMillis())
        // Order matters: today plus selected gets the combined background before the
        // single-condition cases can match.
        when {
            item.date == todayTimeStamp && selectedPosition == holder.layoutPosition -> {
                binding.text.setBackgroundResource(R.drawable.round7_bafdff_1_4d92ff)
            }
            item.date == todayTimeStamp -> {
                binding.text.setBackgroundResource(R.drawable.round7_bafdff)
            }
            selectedPosition == holder.layoutPosition -> {
                binding.text.setBackgroundResource(R.drawable.round7_1_4d92ff)
            }
            else -> {
                binding.text.setBackgroundColor(Color.parseColor(StringDecoder.decode(
                    ""
                )))
            }
        }
        // If several plan entries share a date, the last one in the list is used.
        val dateIndex = planList.indexOfLast {
            it.date == item.date
        }
        var iconUrl = if (dateIndex != -1) {
            resolveIconUrl(planList[dateIndex], item)
        } else {
            ""
        }
        val lastDate = viewModel.loadLastDate(context)
        val selectedDate = viewModel.loadSelectedDate(context)
        // 280L forces Long math: 280 × 86,400,000 = 24,192,000,000 ms, so a cell matches only when
        // its date is exactly 280 days after a nonzero selected date and no last date is stored
        // (0).
        if (selectedDate != 0L && item.date == selectedDate + 280L * 24 * 60 * 60 * 1000 && lastDate == 0L) {
            iconUrl = viewModel.noteMap[StringDecoder.decode("")]!!
        }
        if (iconUrl.isNotBlank()) {
            ImageLoader3.with(context.applicationContext).load(iconUrl).into(binding.icon)
        } else {
            // With no icon resolved, the selected date's own cell still gets a note icon; every
            // path loads something so the icon view is rebound each time.
            if (viewModel.loadSelectedDate(context) == item.date) {
                ImageLoader3.with(context.applicationContext).load(viewModel.noteMap[StringDecoder.decode("")]).into(binding.icon)
            } else {
                ImageLoader3.with(context.applicationContext).load("").into(binding.icon)
            }

        }
        binding.text.text = item.day.toString()
    }

    /**
     * Picks the icon of the highest-priority plan for a day, where a lower typeIndexMap value
     * means higher priority and 5 is the starting ceiling.
     */
    private fun resolveIconUrl(babyPlan: BabyPlanData?,
                               item: CalenderData.Date): String {
        var type = 5
        var resultUrl = ""
        // A movement day starts at priority 3, so only plans with index below 3 can replace its
        // icon.
        if (babyPlan?.isMovement == true) {
            type = 3
            resultUrl = viewModel.noteMap[StringDecoder.decode("")]!!
        }
        val lastDate = viewModel.loadLastDate(context)
        // A day equal to the stored last date returns its fixed icon at once, overriding movement
        // and all plans.
        if (lastDate != 0L && item.date == lastDate) {
            return viewModel.noteMap[StringDecoder.decode("")]!!
        }
        babyPlan?.planList?.forEach {
            // Strict less-than keeps the earlier plan on ties; e.g. indexes 4, 1, 1 end with the
            // first index-1 plan. Titles missing from typeIndexMap or noteMap throw via !!.
            if (viewModel.typeIndexMap[it.title]!! < type && it.title != StringDecoder.decode("")) {
                type = viewModel.typeIndexMap[it.title]!!
                resultUrl = viewModel.noteMap[it.title]!!
            }
        }
        return resultUrl
    }

    class BabyPlanViewHolder(view: View) : BaseViewHolder(view) {
        val binding = BabyItemBabyPlanCalendarBinding.bind(view)
    }

}
