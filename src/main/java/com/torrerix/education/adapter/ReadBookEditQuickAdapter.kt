/*
 * Binds each ReadBookItemData to an editable book row, showing the cover and name always, plus an
 * overlay and a state icon only while the adapter is in signed mode. That mode is a single flag
 * which convert reads on every bind, so changing it through setSigned reaches a row only when that
 * row is bound again.
 */
package com.torrerix.education.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.R
import com.torrerix.education.data.ReadBookItemData
import com.torrerix.education.databinding.EducationBoCaiBookEditItemBinding

/**
 * 阅读书籍编辑
 */
class ReadBookEditQuickAdapter(sign: Boolean) :
        BaseQuickAdapter<ReadBookItemData, ReadBookEditQuickAdapter.ViewHolder>(R.layout.education_bo_cai_book_edit_item) {

    private var signed: Boolean = sign

    /**
     * Only stores the flag, so rows already on screen keep their old look until the caller
     * triggers a rebind.
     */
    fun setSigned(sign: Boolean) {
        this.signed = sign
    }

    override fun convert(holder: ViewHolder, item: ReadBookItemData) {
        holder.binding.run {
            GlideUtils.loadImage(context, imageView, item.img)
            textview.text = item.name
            if (isSigned()) {
                overlay.visibility = View.VISIBLE
                icon.visibility = View.VISIBLE
            } else {
                overlay.visibility = View.GONE
                icon.visibility = View.GONE
            }
            if (isSigned()) {
                // In signed mode, a true state shows round_hui_btn and a false state shows
                // round_select_yes.
                if (item.state) {
                    icon.setImageResource(R.mipmap.round_hui_btn)
                } else {
                    icon.setImageResource(R.mipmap.round_select_yes)
                }
            }
        }
    }

    fun isSigned(): Boolean {
        return signed
    }

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationBoCaiBookEditItemBinding.bind(view)
    }
}
