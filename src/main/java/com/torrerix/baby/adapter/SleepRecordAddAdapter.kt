/*
 * Shows baby profile rows with name, age, weight, height and birth day, and reports taps on each
 * row's delete button and container.
 */
package com.torrerix.baby.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.baby.R
import com.torrerix.baby.data.BabySleepData
import com.torrerix.baby.databinding.BabyItemSleepRecordAddBinding

class SleepRecordAddAdapter: BaseQuickAdapter<BabySleepData, SleepRecordAddAdapter.ViewHolder>(R.layout.baby_item_sleep_record_add) {

    init {
        // Registering these ids routes clicks on them to the adapter's child click listener, so
        // the screen can tell delete apart from opening the row.
        addChildClickViewIds(R.id.del, R.id.container)
    }

    override fun convert(holder: ViewHolder, item: BabySleepData) {
        holder.binding.babyName.text = item.name
        // age is converted with toString; the other fields are assigned as they are.
        holder.binding.age.text = item.age.toString()
        holder.binding.weight.text = item.weight
        holder.binding.height.text = item.height
        holder.binding.bornDay.text = item.birthDay
    }

    class ViewHolder(view: View): BaseViewHolder(view){
        val binding = BabyItemSleepRecordAddBinding.bind(view)
    }
}
