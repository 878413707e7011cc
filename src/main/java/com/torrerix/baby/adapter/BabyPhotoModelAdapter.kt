/*
 * Shows photo rows whose delete badges are shown or hidden for all rows at once. A single
 * deleteVisible flag is shared by every row, and setDeleteVisible rebinds the whole list so each
 * convert call applies the new state. Image and delete clicks reach the host through the
 * child-click listener.
 */
package com.torrerix.baby.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.baby.R
import com.torrerix.baby.data.IconUrlData
import com.torrerix.baby.databinding.BabyItemBabyPhotoModelBinding
import unnamed.ImageLoader3
import unnamed.StringDecoder

class BabyPhotoModelAdapter : BaseQuickAdapter<IconUrlData, BabyPhotoModelAdapter.ViewHolder>(R.layout.baby_item_baby_photo_model, null) {

    private var deleteVisible = false

    init {
        addChildClickViewIds(R.id.img, R.id.del)
    }

    override fun convert(holder: ViewHolder, item: IconUrlData) {
        ImageLoader3.with(context).load(item.url).into(holder.binding.img)
        ImageLoader3.with(context).load(StringDecoder.decode("")).into(holder.binding.del)
        // INVISIBLE rather than GONE keeps the badge's layout space, so toggling the flag does not
        // shift the image.
        holder.binding.del.visibility = if (deleteVisible) View.VISIBLE else View.INVISIBLE
    }

    fun setDeleteVisible(flag: Boolean) {
        deleteVisible = flag
        // The flag affects every row, so a full rebind is used rather than per-item notifications.
        notifyDataSetChanged()
    }

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding = BabyItemBabyPhotoModelBinding.bind(view)
    }

}
