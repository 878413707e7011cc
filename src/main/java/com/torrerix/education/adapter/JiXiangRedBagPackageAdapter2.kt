/*
 * Shows a list of image addresses, one per education_item_jixiang_red2 row. Each String item goes
 * unchanged to ImageLoader3, which loads it into the row's img view, and the ViewHolder binds that
 * view once per holder.
 */
package com.torrerix.education.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.databinding.EducationItemJixiangRed2Binding
import unnamed.ImageLoader3

class JiXiangRedBagPackageAdapter2 :
    BaseQuickAdapter<String, JiXiangRedBagPackageAdapter2.ViewHolder>(R.layout.education_item_jixiang_red2) {

    override fun convert(holder: ViewHolder, item: String) {
        ImageLoader3.with(context)
            .load(item)
            .into(holder.binding.img)
    }

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationItemJixiangRed2Binding.bind(view)
    }
}
