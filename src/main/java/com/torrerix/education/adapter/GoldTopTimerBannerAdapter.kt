/*
 * Shows countdown cards in a banner. For each item it prints the name, the end date and the whole
 * number of days from today until that end date, and colors the day count with the theme color of
 * the view data passed to the constructor. Every bind recomputes the count from the current clock.
 * updateData hands a new list to the banner's setDatas.
 */
package com.torrerix.education.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torrerix.education.R
import com.torrerix.education.data.GoldTopTimerData
import com.torrerix.education.data.GoldTopTimerViewData
import com.torrerix.education.databinding.EducationItemGoldTopViewPagerBinding
import com.youth.banner.adapter.BannerAdapter
import unnamed.StringDecoder
import java.util.Calendar

class GoldTopTimerBannerAdapter(val viewData: GoldTopTimerViewData, ivList: List<GoldTopTimerData>) :
    BannerAdapter<GoldTopTimerData, GoldTopTimerBannerAdapter.viewHolder>(ivList) {
    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): viewHolder {
        val view = LayoutInflater.from(parent?.context)
            .inflate(R.layout.education_item_gold_top_view_pager, parent, false)
        return viewHolder(view)
    }

    fun updateData(list: List<GoldTopTimerData>) {
        setDatas(list)
    }

    override fun onBindView(
        holder: viewHolder?,
        data: GoldTopTimerData?,
        position: Int,
        size: Int
    ) {
        // Today is cut back to midnight so that the difference below counts calendar days rather
        // than elapsed hours.
        val today: Calendar = Calendar.getInstance()
        today.set(Calendar.HOUR_OF_DAY, 0)
        today.set(Calendar.MINUTE, 0)
        today.set(Calendar.SECOND, 0)
        today.set(Calendar.MILLISECOND, 0)
        val c: Calendar = Calendar.getInstance()
        if (data != null) {
            // If data or endTime is null, c keeps the current date, so diff comes out as 0.
            // monthOfYear goes straight into Calendar.set, so it is treated as a zero-based month.
            data.endTime?.let { c.set(data.endTime.year, it.monthOfYear, data.endTime.dayOfMonth) }
        };
        c.set(Calendar.HOUR_OF_DAY, 0)
        c.set(Calendar.MINUTE, 0)
        c.set(Calendar.SECOND, 0)
        c.set(Calendar.MILLISECOND, 0)
        // Both calendars sit at midnight, so the millisecond gap divided by 86,400,000 is a whole
        // day count. For example, an end three days ahead gives 259,200,000 / 86,400,000 = 3. An
        // end date in the past gives a negative number.
        val diff = (c.timeInMillis - today.timeInMillis) / (24 * 3600 * 1000)
        if (holder != null) {
            holder.binding.days.setTextColor(Color.parseColor(viewData.themeColor))
            holder.binding.name.text = data?.name
            holder.binding.endTime.text =
                StringDecoder.decode("") + "${data?.endTime?.year}年${data?.endTime?.monthOfYear?.plus(1)}月${data?.endTime?.dayOfMonth}日"
            holder.binding.days.text = "${diff}"
        }
    }

    class viewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = EducationItemGoldTopViewPagerBinding.bind(itemView)

    }

}
