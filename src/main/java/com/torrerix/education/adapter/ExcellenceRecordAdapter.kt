/*
 * Renders each plan record in one of three states chosen by its timestamps: already planned
 * (planDate set), overdue (its day is before today), or still open. Every bind sets visibility,
 * enabled state, colours and alpha for the views it touches, because recycled rows keep whatever
 * an earlier item left. The dimmed look of a planned row is undone by resetItemAlpha in the other
 * two branches. Dates are shown either through formatDate or TimeUtils.formatYearMonthDay.
 */
package com.torrerix.education.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import unnamed.DateUtils2
import com.torrerix.education.R
import com.torrerix.education.data.ExcellencePlanData
import com.torrerix.education.databinding.EducationItemExcellencePlanBinding
import unnamed.ImageLoader
import unnamed.StringDecoder
import unnamed.TimeUtils
import java.text.SimpleDateFormat
import java.util.Date

class ExcellenceRecordAdapter :
    BaseQuickAdapter<ExcellencePlanData, ExcellenceRecordAdapter.RecordViewHolder>(R.layout.education_item_excellence_plan) {

    class RecordViewHolder(view: View) : BaseViewHolder(view) {
        val binding: EducationItemExcellencePlanBinding = EducationItemExcellencePlanBinding.bind(view)
    }

    /**
     * Creates a SimpleDateFormat with the default locale on each call, so no formatter instance is
     * shared between binds.
     */
    private fun formatDate(timestamp: Long): String {
        val date = Date(timestamp)
        val sdf = SimpleDateFormat(StringDecoder.decode(""))
        return sdf.format(date)
    }

    /**
     * Needed because a recycled row may have been dimmed to 0.5 by a planned item, and without
     * this an open or overdue row would stay faded.
     */
    private fun EducationItemExcellencePlanBinding.resetItemAlpha() {
        this.title.alpha = 1f
        this.clickText.alpha = 1f
        this.clickImage.alpha = 1f
        this.border.alpha = 1f
        this.dateState.alpha = 1f
    }

    override fun convert(holder: RecordViewHolder, item: ExcellencePlanData) {
        ImageLoader.with(context.applicationContext)
            .load(StringDecoder.decode(""))
            .into(holder.binding.clickImage)

        holder.binding.apply {
            title.text = item.workName
            // A non-zero planDate marks the record as planned, whatever nowDate says.
            if (item.planDate != 0L) {
                borderText.visibility = View.INVISIBLE
                group.visibility = View.VISIBLE
                border.visibility = View.VISIBLE
                // Types other than 0 to 3 set no background here.
                when (item.type) {
                    0 -> {
                        clickText.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
                    }

                    1 -> {
                        clickText.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
                    }

                    2 -> {
                        clickText.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
                    }

                    3 -> {
                        clickText.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
                    }
                }
                dateState.setTextColor(Color.parseColor(StringDecoder.decode("")))
                dateState.text = StringDecoder.decode("") + formatDate(item.planDate)
                // Planned rows are shown at half opacity across all five views that resetItemAlpha
                // restores.
                title.alpha = 0.5f
                clickText.alpha = 0.5f
                clickImage.alpha = 0.5f
                border.alpha = 0.5f
                dateState.alpha = 0.5f
            } else {
                // Both sides are cut to start of day, so only the calendar day counts. A nowDate
                // at 23:00 yesterday is overdue at 01:00 today, while 08:00 today is not.
                if (DateUtils2.startOfDay(item.nowDate) < DateUtils2.startOfDay(System.currentTimeMillis())) {
                    border.visibility = View.INVISIBLE
                    borderText.visibility = View.VISIBLE
                    group.visibility = View.INVISIBLE
                    // Overdue rows cannot be acted on, unlike the open branch, which re-enables
                    // clickText.
                    clickText.isEnabled = false
                    resetItemAlpha()
                    dateState.setTextColor(Color.parseColor(StringDecoder.decode("")))
                    var fuzzyMessage = TimeUtils.daysBetweenStamps(item.nowDate, System.currentTimeMillis())
                    // If daysBetweenStamps gives 0 for a day already known to be past, it is
                    // raised to 1, so an overdue row never reads 0 days.
                    if (fuzzyMessage == 0) {
                        fuzzyMessage = 1
                    }
                    dateState.text = "${StringDecoder.decode("")}${fuzzyMessage}天"
                } else {
                    resetItemAlpha()
                    border.visibility = View.INVISIBLE
                    borderText.visibility = View.VISIBLE
                    group.visibility = View.INVISIBLE
                    clickText.isEnabled = true
                    dateState.setTextColor(Color.parseColor(StringDecoder.decode("")))
                    // When nowDate falls on the same day as startData, the year-month-day form is
                    // used; otherwise formatDate's pattern is used.
                    if (DateUtils2.startOfDay(item.nowDate) == DateUtils2.startOfDay(item.startData)) {
                        dateState.text = StringDecoder.decode("") + TimeUtils.formatYearMonthDay(item.startData)
                    } else {
                        dateState.text = StringDecoder.decode("") + formatDate(item.startData)
                    }
                }
            }
        }
    }

}
