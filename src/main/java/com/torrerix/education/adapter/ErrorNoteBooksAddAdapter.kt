/*
 * Binds a multi-type list where only items of type 1 are bound here: their imgUri image is loaded
 * into itemPhoto.
 */
package com.torrerix.education.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.adapter.BaseMultiItemAdapter
import com.torrerix.component.data.BaseMultiItemData
import com.torrerix.education.R
import com.torrerix.education.data.ErrorNoteBooksAddContent

import unnamed.ImageLoader3

class ErrorNoteBooksAddAdapter: BaseMultiItemAdapter<BaseMultiItemData>() {
    override fun convert(holder: BaseViewHolder, item: BaseMultiItemData, type: Int) {
        if (type == 1) {
            val imgView = holder.getView<ImageView>(R.id.itemPhoto)

            ImageLoader3.with(imgView)
                .load((item as ErrorNoteBooksAddContent).imgUri.imgUrl)
                .into(imgView)
        }
    }
}
