/*
 * Shows each grow-record entry as a list row with the baby icon taken from viewData and the
 * entry's name. Clicks on the container and delete views are reported through BaseQuickAdapter's
 * child-click listener, and each holder binds its view once so convert only sets content.
 */
package com.torrerix.baby.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.baby.R
import com.torrerix.baby.data.BabyGrowRecordData
import com.torrerix.baby.data.BabyGrowRecordViewData
import com.torrerix.baby.databinding.BabyItemBabyGrowRecordBabyBinding
import unnamed.ImageLoader3

class BabyGrowRecordBabyAdapter(val viewData: BabyGrowRecordViewData) : BaseQuickAdapter<BabyGrowRecordData, BabyGrowRecordBabyAdapter.ViewHolder>(R.layout.baby_item_baby_grow_record_baby, null) {

    init {
        addChildClickViewIds(R.id.container, R.id.del)
    }

    override fun convert(holder: ViewHolder, item: BabyGrowRecordData) {
        val binding = holder.binding
        // Every row loads the same icon URL from the shared viewData, not from the item.
        ImageLoader3.with(context).load(viewData.babyIconUrl).into(binding.icon)
        binding.name.text = item.name
    }

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding = BabyItemBabyGrowRecordBabyBinding.bind(view)
    }

}
