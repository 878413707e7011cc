/*
 * Shows a plain list of strings by writing each item as the text of the container view in an
 * education_item_jian_li_model row. The ViewHolder binds the row view once, so convert only has to
 * set text.
 */
package com.torrerix.education.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.databinding.EducationItemJianLiModelBinding

class JianLiModelAdapter : BaseQuickAdapter<String, JianLiModelAdapter.ViewHolder>(R.layout.education_item_jian_li_model) {

    override fun convert(holder: ViewHolder, item: String) {
        holder.binding.container.text = item
    }


    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationItemJianLiModelBinding.bind(view)
    }
}
