/*
 * Draws the cells of a check-in calendar, one per CalenderData.Date, with each day's check-in name
 * and state looked up by the day's timestamp. setDateStates replaces the whole map and redraws all
 * cells. Grey days show only the day number. Other days are styled by whether the map has an entry
 * and whether that entry's state is 1.
 */
package com.torrerix.education.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.data.CalenderData
import com.torrerix.education.R
import com.torrerix.education.data.CheckInDate
import com.torrerix.education.data.CheckInDiaryViewData
import com.torrerix.education.databinding.EducationItemCheckinDateBinding
import unnamed.ImageLoader3
import unnamed.StringDecoder

class CheckInDateAdapter(val viewData : CheckInDiaryViewData) : BaseQuickAdapter<CalenderData.Date, CheckInDateAdapter.ViewHolder>(
    R.layout.education_item_checkin_date) {

    /**
     * Keys must equal item.date exactly; a day with no key counts as having no check-in.
     */
    private var dateStates : Map<Long,CheckInDate> = emptyMap()
    fun setDateStates(states: Map<Long, CheckInDate>) {
        this.dateStates = states
        notifyDataSetChanged()
    }

    override fun convert(holder: ViewHolder, item: CalenderData.Date) {
        val color = Color.parseColor(viewData.themeColor)
        val binding = holder.binding
        ImageLoader3.with(context)
            .load(StringDecoder.decode(""))
            .into(binding.img)
        binding.date.text = item.day.toString()
        if (dateStates.containsKey(item.date)) {
            // The containsKey check comes before this lookup; a missing day clears the text so a
            // recycled cell shows no old name.
            binding.edit.text = dateStates[item.date]!!.name
        } else {
            binding.edit.text = ""
        }
        if (item.isGrey) {
            binding.date.setTextColor(Color.parseColor(StringDecoder.decode("")))
            binding.date.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
            // INVISIBLE keeps the views' space, so grey cells stay the same size as the others.
            binding.edit.visibility = View.INVISIBLE
            binding.img.visibility = View.INVISIBLE
        }
        else{
            binding.edit.visibility = View.VISIBLE
            // Only state 1 shows the image and the theme colours; any other state takes the next
            // branch.
            if (dateStates.containsKey(item.date) && dateStates[item.date]!!.state == 1) {
                binding.img.visibility = View.VISIBLE
                binding.date.setTextColor(color)
                binding.date.setBackgroundColor(Color.parseColor(viewData.docColor))
                binding.edit.setTextColor(color)
            }
            else if (dateStates.containsKey(item.date)){
                binding.img.visibility = View.INVISIBLE
                binding.date.setTextColor(Color.parseColor(StringDecoder.decode("")))
                binding.date.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
                binding.edit.setTextColor(Color.parseColor(StringDecoder.decode("")))
            }
            else{
                binding.img.visibility = View.INVISIBLE
                binding.date.setTextColor(Color.parseColor(StringDecoder.decode("")))
                binding.date.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
                binding.edit.setTextColor(Color.parseColor(StringDecoder.decode("")))
            }
        }
    }

    class ViewHolder(view : View) : BaseViewHolder(view) {
        val binding = EducationItemCheckinDateBinding.bind(view)
    }
}
