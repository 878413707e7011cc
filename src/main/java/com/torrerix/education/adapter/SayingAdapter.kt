/*
 * Binds a list of SayingData items to rows of the saying item layout, showing each item's part1 as
 * the row's only text.
 */
package com.torrerix.education.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.data.SayingData
import com.torrerix.education.databinding.EducationItemSayingBinding

class SayingAdapter : BaseQuickAdapter<SayingData, SayingAdapter.SayingViewHolder>(R.layout.education_item_saying) {
    override fun convert(holder: SayingViewHolder, item: SayingData) {
        holder.binding.apply {
            // toString() turns part1 into display text whatever its declared type is.
            itemTv.text = item.part1.toString()
        }
    }

    class SayingViewHolder(view: View) : BaseViewHolder(view) {
        /**
         * The binding is made once per holder, so convert reaches itemTv directly on every rebind.
         */
        val binding = EducationItemSayingBinding.bind(view)
    }
}
