/*
 * Shows tip rows from SleepRecordFenxiActivity, each with an icon, a title and content; the first
 * row gets a different icon from all later rows.
 */
package com.torrerix.baby.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.baby.R
import com.torrerix.baby.activity.SleepRecordFenxiActivity.TipData
import com.torrerix.baby.databinding.BabyItemSleepRecordFengXiBinding
import unnamed.ImageLoader3
import unnamed.StringDecoder

class SleepRecordFenxiAdapter : BaseQuickAdapter<TipData, SleepRecordFenxiAdapter.ViewHolder>(R.layout.baby_item_sleep_record_feng_xi) {

    override fun convert(holder: ViewHolder, item: TipData) {
        val binding = holder.binding
        // The icon follows layoutPosition, not the item: after a reorder, whichever item lands at
        // position 0 gets the first icon.
        when {
            holder.layoutPosition == 0 -> {
                ImageLoader3.with(context).load(StringDecoder.decode("")).into(binding.icon)
            }
            else -> {
                ImageLoader3.with(context).load(StringDecoder.decode("")).into(binding.icon)
            }
        }

        binding.title.text = item.title
        binding.content.text = item.content
    }

    /**
     * The binding is made once per holder and reused whenever the library rebinds that holder.
     */
    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding = BabyItemSleepRecordFengXiBinding.bind(view)
    }
}
