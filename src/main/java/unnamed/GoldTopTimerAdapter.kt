/*
 * Binds each GoldTopTimerData item into a pager page that shows its name, its end date and the
 * number of days left until that date, with the day count coloured by viewData's theme colour.
 * Today and the end date are both set to midnight before subtracting, so the count depends only on
 * calendar days, not on the time of day.
 */
package unnamed

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.data.GoldTopTimerData
import com.torrerix.education.data.GoldTopTimerViewData
import com.torrerix.education.databinding.EducationItemGoldTopViewPagerBinding
import java.util.Calendar

class GoldTopTimerAdapter(val viewData: GoldTopTimerViewData) : BaseQuickAdapter<GoldTopTimerData, GoldTopTimerAdapter.ViewHolder>(
    R.layout.education_item_gold_top_view_pager
) {
    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationItemGoldTopViewPagerBinding.bind(view)
    }

    override fun convert(holder: ViewHolder, item: GoldTopTimerData) {
        val todayCalendar = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }

        // monthOfYear is passed straight to Calendar, so it is treated as zero-based; the end-time
        // label adds 1 for display.
        val giftCalendar = Calendar.getInstance().apply {
            set(item.endTime.year, item.endTime.monthOfYear, item.endTime.dayOfMonth)
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        val diffInMillis = giftCalendar.timeInMillis - todayCalendar.timeInMillis
        val millisInADay = 24 * 60 * 60 * 1000L
        // Example: today 1 March and an end date of 4 March give 3 days; an end date already past
        // gives a negative number.
        val diffInDays = diffInMillis / millisInADay
        holder.binding.apply {
            // Color.parseColor throws IllegalArgumentException if themeColor is not a colour
            // string it can parse.
            days.setTextColor(Color.parseColor(viewData.themeColor))
            name.text = item.name
            endTime.text =
                "截至时间:${item.endTime.year}年${item.endTime.monthOfYear + 1}月${item.endTime.dayOfMonth}日"
            days.text = "$diffInDays"
        }
    }
}
