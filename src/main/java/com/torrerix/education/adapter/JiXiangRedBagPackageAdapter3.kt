/*
 * Shows each String item as an image in an education_item_jixiang_red3 row. The string goes
 * straight to ImageLoader3 as the source for the img view, and the ViewHolder keeps the binding
 * made when the row view is created.
 */
package com.torrerix.education.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.databinding.EducationItemJixiangRed3Binding
import unnamed.ImageLoader3

class JiXiangRedBagPackageAdapter3 :
    BaseQuickAdapter<String, JiXiangRedBagPackageAdapter3.ViewHolder>(R.layout.education_item_jixiang_red3) {

    override fun convert(holder: ViewHolder, item: String) {
        ImageLoader3.with(context)
            .load(item)
            .into(holder.binding.img)
    }

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationItemJixiangRed3Binding.bind(view)
    }
}
