/*
 * Shows album items as rows with a photo, a title and a date; the photo comes from the item's
 * first uri through loadCompressedBitmap.
 */
package com.torrerix.baby.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.baby.R
import com.torrerix.baby.data.LuckyBBAlbumData
import unnamed.ImageLoader3
import unnamed.ImageUtils

class LuckyBBHomeAdapter : BaseQuickAdapter<LuckyBBAlbumData, BaseViewHolder>(R.layout.baby_item_luckybb_home) {

    override fun convert(holder: BaseViewHolder, item: LuckyBBAlbumData) {
        // Only uriList[0] is shown. loadCompressedBitmap runs inside convert, before its result is
        // handed to ImageLoader3.
        ImageLoader3.with(context).load(ImageUtils.loadCompressedBitmap(context, item.uriList[0])).into(holder.getView<ImageView>(R.id.photo))
        holder.getView<TextView>(R.id.title).text = item.title
        holder.getView<TextView>(R.id.date).text = item.date
    }
}
