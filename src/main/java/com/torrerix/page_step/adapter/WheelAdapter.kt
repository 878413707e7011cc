/*
 * Shows each string item as an image in the row's itemWheel view. The string is passed unchanged
 * to the image loader as its source, and no other state is kept.
 */
package com.torrerix.page_step.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.page_step.R
import com.torrerix.page_step.databinding.CommonSdkStepItemWheelBinding
import unnamed.ImageLoader

class WheelAdapter : BaseQuickAdapter<String, WheelAdapter.WheelViewHolder>(R.layout.common_sdk_step_item_wheel) {

    class WheelViewHolder(view: View) : BaseViewHolder(view) {
        val binding = CommonSdkStepItemWheelBinding.bind(view)
    }

    override fun convert(holder: WheelViewHolder, item: String) {
        ImageLoader.with(context.applicationContext).load(item).into(holder.binding.itemWheel)
    }
}
