/*
 * Binds sleep records to rows that show the date, the duration with a unit suffix and a type
 * label. The delete view is registered for child clicks, so the screen that owns the adapter
 * receives delete taps through its item-child-click listener.
 */
package com.torrerix.baby.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.baby.R
import com.torrerix.baby.data.SleepRecordData
import com.torrerix.baby.databinding.BabyItemSleepRecordRecordBinding
import unnamed.StringDecoder

/**
 * 睡眠记录列表：日期、时长（分钟）、类型；侧滑删除
 */
class SleepRecordRecordAdapter :
    BaseQuickAdapter<SleepRecordData, SleepRecordRecordAdapter.ViewHolder>(R.layout.baby_item_sleep_record_record) {

    init {
        addChildClickViewIds(R.id.del)
    }

    override fun convert(holder: ViewHolder, item: SleepRecordData) {
        holder.binding.date.text = item.date
        holder.binding.time.text = "${item.time}" + StringDecoder.decode("")
        // Type 0 gets the first label, and any other value gets the second.
        holder.binding.type.text = if (item.type == 0) StringDecoder.decode("") else StringDecoder.decode("")
    }

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding = BabyItemSleepRecordRecordBinding.bind(view)
    }
}
