/*
 * Fills each row of a JiXiangRedBagPackageData list from the education_item_jixiang_red1 layout.
 * The nested ViewHolder binds the row view once, and convert then writes the item's icon and title
 * into those bound views each time the row is shown.
 */
package com.torrerix.education.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.data.JiXiangRedBagPackageData
import com.torrerix.education.databinding.EducationItemJixiangRed1Binding
import unnamed.ImageLoader3

class JiXiangRedBagPackageAdapter1 :
    BaseQuickAdapter<JiXiangRedBagPackageData, JiXiangRedBagPackageAdapter1.ViewHolder>(R.layout.education_item_jixiang_red1) {

    override fun convert(holder: ViewHolder, item: JiXiangRedBagPackageData) {
        val binding = holder.binding
        ImageLoader3.with(context)
            .load(item.iconImg)
            .into(binding.img)
        binding.title.text = item.title
    }

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationItemJixiangRed1Binding.bind(view)
    }
}
