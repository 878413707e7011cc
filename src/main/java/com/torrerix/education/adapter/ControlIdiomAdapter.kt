/*
 * Binds each DailyIdiomData to one row: the idiom and its four text fields fill the value views,
 * and the four matching labels are tinted with the theme color from the DailyNewIdiomViewData
 * given at construction.
 */
package com.torrerix.education.adapter

import android.graphics.Color
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.data.DailyIdiomData
import com.torrerix.education.data.DailyNewIdiomViewData
import com.torrerix.education.databinding.EducationItemControlIdiomBinding

class ControlIdiomAdapter(val viewData: DailyNewIdiomViewData) : BaseQuickAdapter<DailyIdiomData, ControlIdiomAdapter.ViewHolder>(
    R.layout.education_item_control_idiom
) {

    override fun convert(holder: ViewHolder, item: DailyIdiomData) = with(holder.binding) {
        idiom.text = item.idiom
        pyValue.text = item.spell
        jsValue.text = item.explain
        dhValue.text = item.situation
        wjValue.text = item.mistakes
        // The theme color is parsed again for each label on every bind, so themeColor must be a
        // string that Color.parseColor accepts, or binding throws.
        pyLabel.setTextColor(Color.parseColor(viewData.themeColor))
        jsLabel.setTextColor(Color.parseColor(viewData.themeColor))
        dhLabel.setTextColor(Color.parseColor(viewData.themeColor))
        wjLabel.setTextColor(Color.parseColor(viewData.themeColor))
        Unit
    }

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationItemControlIdiomBinding.bind(view)
    }
}
