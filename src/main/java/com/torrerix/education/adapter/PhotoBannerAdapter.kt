/*
 * Shows a row of photos from URL strings. Position 0 shows a fixed image instead of its item.
 * Every later position shows its photo plus a cancel icon. Taps on the image and on the cancel
 * icon go to the base adapter's child-click listener.
 */
package com.torrerix.education.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.databinding.EducationItemPhotoBannerBinding
import unnamed.ImageLoader3
import unnamed.StringDecoder

class PhotoBannerAdapter :
    BaseQuickAdapter<String, PhotoBannerAdapter.ViewHolder>(R.layout.education_item_photo_banner) {

    init {
        // Both views are registered so taps on either reach the child-click listener, which can
        // tell them apart by view id and position.
        addChildClickViewIds(R.id.cancel)
        addChildClickViewIds(R.id.img)
    }

    override fun convert(holder: ViewHolder, item: String) {
        holder.binding.apply {
            // Position 0 ignores its item and loads no cancel icon.
            if (holder.layoutPosition == 0) {
                ImageLoader3.with(context)
                    .load(StringDecoder.decode(""))
                    .into(img)
            } else {
                ImageLoader3.with(context).load(item).into(img)
                ImageLoader3.with(context).load(StringDecoder.decode("")).into(cancel)
            }
        }
    }

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationItemPhotoBannerBinding.bind(view)
    }

}
