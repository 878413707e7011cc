/*
 * Binds each ReadBookItemData to a reader row, putting name and content into two text views and
 * passing img to ImageLoader3 with the row's image view as the target.
 */
package com.torrerix.education.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.data.ReadBookItemData
import com.torrerix.education.databinding.EducationBoCaiBookReaderItemBinding
import unnamed.ImageLoader3

/**
 * 阅读书籍
 */
class ReadBookQuickAdapter : BaseQuickAdapter<ReadBookItemData, ReadBookQuickAdapter.ViewHolder>(R.layout.education_bo_cai_book_reader_item) {
    override fun convert(holder: ViewHolder, item: ReadBookItemData) {
        holder.binding.run {
            itemWrongTitle.text = item.name
            itemWrongDate.text = item.content

            ImageLoader3.with(context)
                    .load(item.img)
                    .into(itemWrongIv)
        }
    }

    /**
     * Clears the image when a row is recycled, so that a reused view starts blank rather than
     * showing the previous item's picture.
     */
    override fun onViewRecycled(holder: ViewHolder) {
        super.onViewRecycled(holder)
        holder.binding.itemWrongIv.setImageResource(0)
    }

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationBoCaiBookReaderItemBinding.bind(view)
    }
}
