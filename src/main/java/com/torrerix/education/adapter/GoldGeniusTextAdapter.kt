/*
 * Fills each list row with a data item's name and one of two images chosen by whether the item is
 * learned. The row's views come from a view binding built once per holder, so convert only assigns
 * content to views that already exist.
 */
package com.torrerix.education.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.data.GoldGeniusTextData
import com.torrerix.education.databinding.EducationItemGoldGeniusTextBinding
import unnamed.ImageLoader3
import unnamed.StringDecoder

class GoldGeniusTextAdapter :
    BaseQuickAdapter<GoldGeniusTextData, GoldGeniusTextAdapter.ViewHolder>(R.layout.education_item_gold_genius_text) {

    override fun convert(holder: ViewHolder, item: GoldGeniusTextData) {
        holder.binding.text.text = item.name
        // Each branch loads into the same image view, so a recycled row never keeps the image of
        // the item it showed before.
        if (item.isLearned) {
            ImageLoader3.with(context)
                .load(StringDecoder.decode(""))
                .into(holder.binding.img)
        } else {
            ImageLoader3.with(context)
                .load(StringDecoder.decode(""))
                .into(holder.binding.img)
        }
    }

    class ViewHolder(view: View) : BaseViewHolder(view) {
        /**
         * The binding is created once when the holder is made and is reused on every later bind of
         * that holder.
         */
        val binding = EducationItemGoldGeniusTextBinding.bind(view)
    }
}
