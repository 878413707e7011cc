/*
 * Shows title and content pairs from SleepRecordBookActivity and colors each title with the theme
 * color held by the SleepRecordViewData passed in at construction.
 */
package com.torrerix.baby.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.baby.R
import com.torrerix.baby.activity.SleepRecordBookActivity.BookData
import com.torrerix.baby.data.SleepRecordViewData
import com.torrerix.baby.databinding.BabyItemSleepRecordBookBinding

class SleepRecordBookAdapter(val viewData: SleepRecordViewData) : BaseQuickAdapter<BookData, SleepRecordBookAdapter.ViewHolder>(R.layout.baby_item_sleep_record_book) {

    override fun convert(holder: ViewHolder, item: BookData) {
        holder.binding.title.text = item.title
        holder.binding.content.text = item.content
        // themeColor is read on each bind, so a changed value only shows on rows bound afterwards;
        // Color.parseColor takes a string such as #RRGGBB.
        holder.binding.title.setTextColor(Color.parseColor(viewData.themeColor))
    }

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding = BabyItemSleepRecordBookBinding.bind(view)
    }
}
