/*
 * Renders each team entry as an editable row showing its name, score, big count and color swatch,
 * with change and delete icons. convert only displays the data. Taps on the registered buttons
 * reach the host's child-click listener, which must apply any edits itself.
 */
package com.torrerix.education.adapter

import android.graphics.Color
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.databinding.EducationItemHappyPlayEditBinding
import com.torrerix.education.view.HappyPlayScoreView

import unnamed.ImageLoader3
import unnamed.StringDecoder

class HappyPlayEditAdapter : BaseQuickAdapter<HappyPlayScoreView.teamData, HappyPlayEditAdapter.ViewHolder>(R.layout.education_item_happy_play_edit) {
    init {
        // Only views whose ids are registered here fire the child-click listener, so a new button
        // in the item layout needs its id added to this list.
        addChildClickViewIds(
                R.id.change,
                R.id.delete,
                R.id.score_min,
                R.id.score_plus,
                R.id.big_min,
                R.id.big_plus,
                R.id.color
        )
    }

    override fun convert(holder: ViewHolder, item: HappyPlayScoreView.teamData) {
        holder.binding.apply {
            nameText.setText(item.name)
            // score and big are turned into strings first, because setText with an Int would be
            // read as a string resource id.
            scoreText.setText(item.score.toString())
            bigText.setText(item.big.toString())
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so
            // item.color must hold a valid color such as "#FF0000".
            colorButton.setBackgroundColor(Color.parseColor(item.color))
            ImageLoader3.with(context).load(StringDecoder.decode("")).into(changeImage)
            ImageLoader3.with(context).load(StringDecoder.decode("")).into(deleteImage)
        }
    }

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationItemHappyPlayEditBinding.bind(view)
    }

}
