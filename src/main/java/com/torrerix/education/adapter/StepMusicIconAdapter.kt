/*
 * Shows a list of image strings, loading each one through ImageLoader into the row's img view; the
 * adapter holds no other state.
 */
package com.torrerix.education.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.databinding.EducationItemStepMusicIconBinding
import unnamed.ImageLoader

class StepMusicIconAdapter : BaseQuickAdapter<String, StepMusicIconAdapter.ViewHolder>(
    R.layout.education_item_step_music_icon
) {

    override fun convert(holder: ViewHolder, item: String) {
        ImageLoader.with(context).load(item)
            .into(holder.binding.img)
    }

    class ViewHolder(view: View) : BaseViewHolder(view) {
        /**
         * The binding is made once per holder, so convert reaches img directly.
         */
        val binding = EducationItemStepMusicIconBinding.bind(view)
    }
}
