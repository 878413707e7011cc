/*
 * Shows each LuckyCheckData as a single photo row, reusing the baby_item_luckybb layout that
 * LuckyBabyAddAdapter uses for its type 2 rows.
 */
package com.torrerix.baby.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.baby.R
import com.torrerix.baby.data.LuckyCheckData
import unnamed.ImageLoader3
import unnamed.ImageUtils

class LuckyBabyCheckAdapter : BaseQuickAdapter<LuckyCheckData, BaseViewHolder>(R.layout.baby_item_luckybb) {

    override fun convert(helper: BaseViewHolder, item: LuckyCheckData) {
        // The uri goes through loadCompressedBitmap before ImageLoader3 places the result in
        // itemPhoto.
        ImageLoader3.with(context).load(ImageUtils.loadCompressedBitmap(context, item.uri)).into(helper.getView<ImageView>(R.id.itemPhoto))
    }
}
