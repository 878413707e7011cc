/*
 * Lists HorizontalImgStyle1Data items in a quick-adapter row and loads each item's url into its
 * image through the application context. It adds no click handling, and each view holder creates
 * its view binding once, so convert only starts the image load.
 */
package com.torrerix.component.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.R
import com.torrerix.component.data.HorizontalImgStyle1Data
import com.torrerix.component.databinding.ComponentItemHorizontalStyle1ImgBinding
import unnamed.ImageLoader3

class HorizontalImgStyle1Adapter: BaseQuickAdapter<HorizontalImgStyle1Data, HorizontalImgStyle1Adapter.HorizontalImgViewHolder>(
    R.layout.component_item_horizontal_style1_img){
    override fun convert(holder: HorizontalImgViewHolder, item: HorizontalImgStyle1Data) {
        ImageLoader3.with(context.applicationContext).load(item.url)
            .into(holder.binding.image)
    }

    class HorizontalImgViewHolder(view: View): BaseViewHolder(view) {
        val binding: ComponentItemHorizontalStyle1ImgBinding = ComponentItemHorizontalStyle1ImgBinding.bind(view)
    }
}
