/*
 * Binds article rows: the title, a line joining classify and time, and an icon loaded through
 * ImageLoader3. The classify-and-time line is filled only when time is non-blank, and the icon is
 * shown only when img is non-blank.
 */
package com.torrerix.education.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.data.ConsultData
import com.torrerix.education.databinding.EducationItemConsultBinding
import unnamed.ImageLoader3

class ConsultAdapter() : BaseQuickAdapter<ConsultData, ConsultAdapter.ConsultViewHolder>(
    R.layout.education_item_consult_style
) {
    override fun convert(holder: ConsultViewHolder, item: ConsultData) {
        val binding = holder.binding
        binding.titleText.text = item.title

        // With classify "News" and time "10:00" the line reads "News 10:00". If time is null or
        // blank, the line is cleared so a recycled row does not show old text.
        item.time?.takeIf { it.isNotBlank() }?.let {
            binding.statementText.text = "${item.classify} ${item.time}"
        } ?: kotlin.run { binding.statementText.text = "" }

        // The GONE branch hides the icon for items without an image, so a recycled row does not
        // show another item's picture.
        item.img?.takeIf { it.isNotBlank() }?.let {
            ImageLoader3.with(context.applicationContext).load(item.img).into(binding.iconImage)
            binding.iconImage.visibility = View.VISIBLE
        } ?: kotlin.run {
            binding.iconImage.visibility = View.GONE
        }
    }

    class ConsultViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationItemConsultBinding.bind(view)

    }
}
