/*
 * Lists saved score records, one row per record, showing its name and date and three loaded
 * images. Only happy_play_img3 is registered for child clicks, so the host's child-click listener
 * receives taps on that view together with the row position.
 */
package com.torrerix.education.adapter

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.databinding.EducationItemHappyPlayRecordsBinding
import com.torrerix.education.view.HappyPlayScoreView

import unnamed.ImageLoader3
import unnamed.StringDecoder

class HappyPlayRecordsAdapter : BaseQuickAdapter<HappyPlayScoreView.countData, HappyPlayRecordsAdapter.ViewHolder>(
        R.layout.education_item_happy_play_records) {
    init {
        addChildClickViewIds(
                R.id.happy_play_img3
        )
    }

    /**
     * The three images are loaded again on every bind, and none of them depend on the item. Only
     * the name and date text come from the record.
     */
    override fun convert(holder: ViewHolder, item: HappyPlayScoreView.countData) {
        holder.binding.apply {
            ImageLoader3.with(context).load(StringDecoder.decode("")).into(image1)
            ImageLoader3.with(context).load(StringDecoder.decode("")).into(image2)
            ImageLoader3.with(context).load(StringDecoder.decode("")).into(playImage3)
            container.setText(item.name)
            timeText.setText(item.date)
        }
    }

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationItemHappyPlayRecordsBinding.bind(view)
    }
}
