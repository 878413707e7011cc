/*
 * Fills a calendar grid of day cells and marks tested days with one of three emotion icons.
 * dateIndexMap is keyed by a day's date value and picks the icon. Assigning a new map redraws the
 * whole grid.
 */
package com.torrerix.education.adapter

import android.graphics.Color
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.data.CalenderData
import com.torrerix.education.R
import com.torrerix.education.databinding.EducationItemEmotionTestDateBinding

import unnamed.ImageLoader3
import unnamed.decode

class EmotionTestAdapter :
  BaseQuickAdapter<CalenderData.Date, EmotionTestAdapter.ViewHolder>(R.layout.education_item_emotion_test_date) {
  private val emotionIcons = listOf(
      """""".decode(),
      """""".decode(),
      """""".decode(),
    )
  var dateIndexMap = mapOf<Long, Int>()
    set(value) {
      field = value
      // Refreshes the whole list, since any day may gain or lose an icon.
      notifyDataSetChanged()
    }

  override fun convert(holder: ViewHolder, item: CalenderData.Date) {
    holder.binding.run {
      container.text = item.day.toString()

      // Grey days only get the grey text color; the icon is handled only for days that are not
      // grey.
      if (item.isGrey) {
        container.setTextColor(Color.parseColor("""""".decode()))
      } else {
        if (dateIndexMap.containsKey(item.date)) {
          // The mapped value indexes emotionIcons, so it must be 0, 1 or 2. The containsKey check
          // above keeps the !! from failing.
          ImageLoader3.with(context).load(emotionIcons[dateIndexMap[item.date]!!]).into(image)
          image.visibility = View.VISIBLE
        } else {
          image.visibility = View.INVISIBLE
        }

        container.setTextColor(Color.parseColor("""""".decode()))
      }
    }
  }

  class ViewHolder(view: View) : BaseViewHolder(view) {
    val binding = EducationItemEmotionTestDateBinding.bind(view)
  }
}
