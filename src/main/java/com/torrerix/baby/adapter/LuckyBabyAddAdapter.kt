/*
 * Shows a mixed list: type 1 rows use the add layout, and type 2 rows show a photo from the item's
 * uri.
 */
package com.torrerix.baby.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.baby.R
import com.torrerix.baby.data.LuckyBBAddData
import unnamed.ImageLoader3
import unnamed.ImageUtils

class LuckyBabyAddAdapter : BaseMultiItemQuickAdapter<LuckyBBAddData, BaseViewHolder>() {

    init {
        // The library picks each row's layout from the item's own type, so items should report 1
        // or 2.
        this.addItemType(1, R.layout.baby_item_luckybb_add)
        this.addItemType(2, R.layout.baby_item_luckybb)
    }

    override fun convert(helper: BaseViewHolder, item: LuckyBBAddData) {
        // Type 1 rows are left as inflated, and type 2 rows with a null uri get no image load.
        if (helper.itemViewType == 2 && item.uri != null) {
            ImageLoader3.with(context).load(ImageUtils.loadCompressedBitmap(context, item.uri)).into(helper.getView<ImageView>(R.id.itemPhoto))
        }
    }
}
