/*
 * Binds grow entries to list items that show a title, an image and a delete icon. The item's own
 * url is used when it is not blank; otherwise the cover image from viewData is shown. Taps on the
 * image and delete views reach the base adapter's child click listener.
 */
package com.torrerix.baby.view

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.baby.R
import com.torrerix.baby.data.BabyGrowHappyData
import com.torrerix.baby.data.BabyInfoViewData
import com.torrerix.baby.databinding.BabyItemBabyGrowInfoBinding

import unnamed.ImageLoader3
import unnamed.StringDecoder

class BabyGrowInfoAdapter(
    val viewData: BabyInfoViewData
) : BaseQuickAdapter<BabyGrowHappyData, BabyGrowInfoAdapter.ViewHolder>(R.layout.baby_item_baby_grow_info) {

    init {
        // Registers these ids so that their clicks are sent to the child click listener.
        addChildClickViewIds(R.id.img, R.id.del)
    }

    override fun convert(holder: ViewHolder, item: BabyGrowHappyData) {
        val binding = holder.binding
        binding.title.setText(item.title)
        if (item.url.isBlank()){
            ImageLoader3.with(context)
                .load(viewData.coverImgUrl)
                .into(binding.img)
        }else{
            ImageLoader3.with(context)
                .load(item.url)
                .into(binding.img)
        }
        ImageLoader3.with(context)
            .load(StringDecoder.decode(""))
            .into(binding.del)
    }

    inner class ViewHolder(view: View) : BaseViewHolder(view) {
        /**
         * Bound once per holder, so convert reuses these views and does not look them up again.
         */
        val binding = BabyItemBabyGrowInfoBinding.bind(view)
    }

}
