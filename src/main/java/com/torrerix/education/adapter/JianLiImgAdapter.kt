/*
 * Shows each JianLiModelData as an image row. convert reads only the item's url and loads it
 * through ImageLoader3 into the bound image view, so other fields of the item don't change what
 * the row displays.
 */
package com.torrerix.education.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.data.JianLiModelData
import com.torrerix.education.databinding.EducationItemJianLiImgBinding
import unnamed.ImageLoader3

class JianLiImgAdapter : BaseQuickAdapter<JianLiModelData, JianLiImgAdapter.ViewHolder>(R.layout.education_item_jian_li_img) {

    override fun convert(holder: ViewHolder, item: JianLiModelData) {
        ImageLoader3.with(context)
            .load(item.url)
            .into(holder.binding.image)
    }


    class ViewHolder(view:View) :BaseViewHolder(view) {
        val binding = EducationItemJianLiImgBinding.bind(view)
    }
}
