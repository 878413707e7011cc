/*
 * Shows the options of a situation-idiom question. Each row gets its option text, a stroke and
 * background colored from the shared viewData, and an icon picked by the option's state. One
 * viewData given at construction colors every row alike.
 */
package com.torrerix.education.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.data.SituationIdiomOptionsData
import com.torrerix.education.data.SituationIdiomViewData
import com.torrerix.education.databinding.EducationItemSituationIdiomBinding
import unnamed.ImageLoader
import unnamed.StringDecoder

class SituationIdiomOptionAdapter(val viewData: SituationIdiomViewData) : BaseQuickAdapter<SituationIdiomOptionsData, SituationIdiomOptionAdapter.ViewHolder>(
    R.layout.education_item_situation_idiom
) {
    override fun convert(holder: ViewHolder, item: SituationIdiomOptionsData) {
        holder.binding.apply {
            optionText.text = item.option
            //描边和背景
            optionStroke.setStrokeColor(Color.parseColor(viewData.themeColor))
            optionStroke.setBackgroundColor(Color.parseColor(viewData.docColor))
            // State 0 takes the first branch, and every other value takes the else branch.
            if (item.state == 0) {
                ImageLoader.with(context).load(StringDecoder.decode(""))
                    .into(icon)
            } else {
                ImageLoader.with(context).load(StringDecoder.decode(""))
                    .into(icon)
            }
        }

    }

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationItemSituationIdiomBinding.bind(view)
    }


}
