/*
 * Binds each PoemsDataItem to a poem row: title and author text, a fixed done-tip image, and one
 * background image given at construction and shared by all rows.
 */
package com.torrerix.education.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.data.PoemsDataItem
import unnamed.ImageLoader3
import unnamed.StringDecoder

class PoemsListAdapter(val backgroundImage: String) : BaseQuickAdapter<PoemsDataItem, BaseViewHolder>(R.layout.education_item_poem) {
    override fun convert(holder: BaseViewHolder, item: PoemsDataItem) {
        holder.setText(R.id.tvPoemName, item.title)
            .setText(R.id.tvPoemAuthor, item.author.replace(Regex(StringDecoder.decode("")), ""))

        ImageLoader3.with(context)
            .load(StringDecoder.decode(""))
            .into(holder.getView<ImageView>(R.id.ivDoneTip))

        ImageLoader3.with(context)
            .load(backgroundImage)
            .into(holder.getView<ImageView>(R.id.ivBg))

        // Visibility is set in both branches because rows are recycled, so a row reused from a
        // learned poem would otherwise keep its tip.
        if (item.isLearn) {
            holder.setVisible(R.id.ivDoneTip, true)
        } else {
            holder.setVisible(R.id.ivDoneTip, false)
        }
    }
}
