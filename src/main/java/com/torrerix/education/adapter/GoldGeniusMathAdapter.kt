/*
 * Shows each puzzle item as a cell filled with the theme colour from viewData, with its number
 * visible only when the item's state is 1. Binding goes through the generated view binding held by
 * ViewHolder.
 */
package com.torrerix.education.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.education.R
import com.torrerix.education.activity.GoldGeniusMathActivity
import com.torrerix.education.databinding.EducationItemGoldGeniusMathBinding

class GoldGeniusMathAdapter(val viewData: BaseJsonViewData) : BaseQuickAdapter<GoldGeniusMathActivity.Item, GoldGeniusMathAdapter.ViewHolder>(R.layout.education_item_gold_genius_math) {

    override fun convert(holder: ViewHolder, item: GoldGeniusMathActivity.Item) {
        holder.binding.apply {
            goldGeniusMathNum.text = item.number.toString()
            // Color.parseColor throws IllegalArgumentException if themeColor is not a colour
            // string it accepts, such as "#RRGGBB".
            container.setBackgroundColor(Color.parseColor(viewData.themeColor))
            // INVISIBLE rather than GONE keeps the number's space, so cells stay the same size
            // whether or not their number shows.
            if (item.state == 1) {
                goldGeniusMathNum.visibility = View.VISIBLE
            } else {
                goldGeniusMathNum.visibility = View.INVISIBLE
            }
        }
    }

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationItemGoldGeniusMathBinding.bind(view)
    }
}
