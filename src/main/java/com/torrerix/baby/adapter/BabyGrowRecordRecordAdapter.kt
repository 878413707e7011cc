/*
 * Shows record entries as rows with an icon chosen by the item's type plus the item's content
 * text. The three icon URLs are decoded once into fields when the adapter is built. Convert then
 * compares the item's type against three decoded keys and loads the matching icon.
 */
package com.torrerix.baby.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.baby.R
import com.torrerix.baby.data.BabyGrowRecordItemData
import com.torrerix.baby.databinding.BabyItemBabyGrowRecordRecordBinding
import unnamed.ImageLoader3
import unnamed.StringDecoder

class BabyGrowRecordRecordAdapter : BaseQuickAdapter<BabyGrowRecordItemData, BabyGrowRecordRecordAdapter.ViewHolder>(R.layout.baby_item_baby_grow_record_record, null) {

    /**
     * Held as a field so every bind reuses one decoded string instead of decoding it again per
     * row.
     */
    private val imageUrlOne = StringDecoder.decode(
        ""
    )

    private val imageUrlThree = StringDecoder.decode(
        ""
    )

    private val imageUrlTwo = StringDecoder.decode(
        ""
    )

    override fun convert(holder: ViewHolder, item: BabyGrowRecordItemData) {
        val binding = holder.binding
        // Branches are checked top to bottom, so if two keys were equal the earlier branch wins.
        when (item.type) {
            StringDecoder.decode("") -> {
                ImageLoader3.with(context).load(imageUrlThree).into(binding.icon)
            }
            StringDecoder.decode("") -> {
                ImageLoader3.with(context).load(imageUrlTwo).into(binding.icon)
            }
            StringDecoder.decode("") -> {
                ImageLoader3.with(context).load(imageUrlOne).into(binding.icon)
            }
        }
        // Set for every item, whether or not its type matched a branch.
        binding.content.text = item.content
    }

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding = BabyItemBabyGrowRecordRecordBinding.bind(view)
    }

}
