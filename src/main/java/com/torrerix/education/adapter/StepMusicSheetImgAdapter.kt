/*
 * Shows a list of image address strings, loading each one straight into the row's single image
 * view without filtering blank or repeated entries.
 */
package com.torrerix.education.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.databinding.EducationItemSheetImgBinding
import unnamed.ImageLoader3

class StepMusicSheetImgAdapter : BaseQuickAdapter<String, StepMusicSheetImgAdapter.ViewHolder>(
    R.layout.education_item_sheet_img) {
    override fun convert(holder: ViewHolder, item: String) {
        // The item string goes to the loader unchanged, and each bind starts a new load into the
        // recycled view.
        ImageLoader3.with(context).load(item).into(holder.binding.img)
    }

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationItemSheetImgBinding.bind(view)

    }
}
