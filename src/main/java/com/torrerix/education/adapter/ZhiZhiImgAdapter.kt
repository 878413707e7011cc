/*
 * Shows image URLs as cards loaded through ImageLoader3, and outlines the card at selectedPosition
 * in the theme color. setSelectedPosition stores the index and rebinds every item, so the previous
 * outline is cleared.
 */
package com.torrerix.education.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.data.ZhiZhiViewData
import com.torrerix.education.databinding.EducationItemZhizhiImgBinding
import unnamed.ImageLoader3

/**
 * 图片
 */
class ZhiZhiImgAdapter(val viewData: ZhiZhiViewData) : BaseQuickAdapter<String, ZhiZhiImgAdapter.ViewHolder>(
    R.layout.education_item_zhizhi_img, null){

    /**
     * -1 means nothing is selected, so no card is outlined.
     */
    private var selectedPosition = -1

    fun setSelectedPosition(pos: Int) {
        selectedPosition = pos
        notifyDataSetChanged()
    }

    public override fun convert(holder: ViewHolder, item: String) {
        ImageLoader3.with(context).load(item).into(holder.binding.img)
        // Unselected cards get an explicitly transparent stroke, because recycled holders keep
        // their last stroke color.
        if (selectedPosition == holder.layoutPosition) {
            holder.binding.container.setStrokeColor(Color.parseColor(viewData.themeColor))
        } else {
            holder.binding.container.setStrokeColor(Color.TRANSPARENT)
        }
    }

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationItemZhizhiImgBinding.bind(view)
    }
}
