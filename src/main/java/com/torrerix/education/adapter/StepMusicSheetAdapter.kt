/*
 * Shows each StepMusicSheetData as an icon plus its name, with the icon source picked by the mode
 * passed to the constructor.
 */
package com.torrerix.education.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.data.StepMusicSheetData
import com.torrerix.education.databinding.EducationItemStepMusicSheetBinding
import unnamed.ImageLoader3
import unnamed.StringDecoder

class StepMusicSheetAdapter(val mode: Int) :
    BaseQuickAdapter<StepMusicSheetData, StepMusicSheetAdapter.ViewHolder>(R.layout.education_item_step_music_sheet) {

    override fun convert(holder: ViewHolder, item: StepMusicSheetData) {
        // mode is fixed at construction, so every row in one adapter takes the same branch: 1
        // selects the first source and any other value selects the second.
        if (mode == 1) {
            ImageLoader3.with(context).load(StringDecoder.decode("")).into(holder.binding.icon)
        } else {
            ImageLoader3.with(context).load(StringDecoder.decode("")).into(holder.binding.icon)
        }
        holder.binding.text.text = item.name
    }

    /**
     * The binding is made once when the holder is created, so convert does no view lookup on each
     * bind.
     */
    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationItemStepMusicSheetBinding.bind(view)
    }
}
