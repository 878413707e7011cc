/*
 * Shows SayingItemData rows with their text and a background image chosen by the item's state.
 * States 1 and 0 each load their own decoded URL, and any other state loads the default, all into
 * itemBg through ImageLoader.
 */
package com.torrerix.education.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.data.SayingItemData
import com.torrerix.education.databinding.EducationItemSayingTestBinding
import unnamed.ImageLoader
import unnamed.StringDecoder

class SayingTestAdapter : BaseQuickAdapter<SayingItemData, SayingTestAdapter.SayingViewHolder>(R.layout.education_item_saying_test) {

    /**
     * All three URLs are decoded once per adapter instance instead of on every bind.
     */
    private val stateOneUrl = StringDecoder.decode("")
    private val stateZeroUrl = StringDecoder.decode("")
    private val defaultUrl = StringDecoder.decode("")

    override fun convert(holder: SayingViewHolder, item: SayingItemData) {
        holder.binding.apply {
            itemTv.text = item.tv
            //背景图
            when (item.state) {
                // Every branch loads into the same itemBg view, so a recycled row always gets its
                // image replaced for the new item.
                1 -> {
                    ImageLoader.with(context.applicationContext).load(stateOneUrl).into(itemBg)
                }

                0 -> {
                    ImageLoader.with(context.applicationContext).load(stateZeroUrl).into(itemBg)
                }

                else -> {
                    // Any state other than 0 or 1, such as 2 or -1, ends up here.
                    ImageLoader.with(context.applicationContext).load(defaultUrl).into(itemBg)
                }
            }

        }
    }

    class SayingViewHolder(view: View) : BaseViewHolder(view) {
        /**
         * The binding is cached per holder and reused each time convert runs.
         */
        val binding = EducationItemSayingTestBinding.bind(view)
    }
}
