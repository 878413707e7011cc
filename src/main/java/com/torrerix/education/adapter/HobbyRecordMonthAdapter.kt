/*
 * Renders one calendar cell per monthData entry. The cell shows the day number, with the theme
 * background when state is true and fixed colors otherwise.
 */
package com.torrerix.education.adapter

import android.graphics.Color
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.education.R
import com.torrerix.education.activity.HobbyRecordActivity3
import com.torrerix.education.databinding.EducationItemHobbyMonthBinding

import unnamed.StringDecoder

class HobbyRecordMonthAdapter(val viewData: BaseJsonViewData) : BaseQuickAdapter<HobbyRecordActivity3.monthData, HobbyRecordMonthAdapter.ViewHolder>(R.layout.education_item_hobby_month) {
    override fun convert(holder: ViewHolder, item: HobbyRecordActivity3.monthData) {
        holder.binding.apply {
            // date is converted to a string, because setText with an Int would be treated as a
            // resource id.
            text.setText(item.date.toString())
            // Both branches set the text and background colors, so a recycled cell never keeps the
            // previous day's look. viewData.themeColor must be a color string that
            // Color.parseColor accepts.
            if (item.state) {
                text.setBackgroundColor(Color.parseColor(viewData.themeColor))
                text.setTextColor(Color.parseColor(StringDecoder.decode("")))
            } else {
                text.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
                text.setTextColor(Color.parseColor(StringDecoder.decode("")))
            }
        }
    }

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationItemHobbyMonthBinding.bind(view)
    }


}
