/*
 * Binds homeData items to rows that show the title in name, the text in content, and the image
 * loaded through ImageLoader into img.
 */
package com.torrerix.education.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.data.homeData
import com.torrerix.education.databinding.EducationItemStepMusicBasicBinding
import unnamed.ImageLoader

class StepMusicKnowledgeAdapter :
    BaseQuickAdapter<homeData, StepMusicKnowledgeAdapter.ViewHolder>(
        R.layout.education_item_step_music_basic
    ) {

    /**
     * All three views are reassigned on every bind, so a recycled holder keeps nothing from its
     * previous item.
     */
    override fun convert(holder: ViewHolder, item: homeData) {
        holder.binding.content.text = item.text
        holder.binding.name.text = item.title

        ImageLoader.with(context).load(item.image)
            .into(holder.binding.img)
    }

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationItemStepMusicBasicBinding.bind(view)
    }
}
