/*
 * Shows one driver score record per row: the score as text, its time formatted by TimeUtils, and a
 * fixed image loaded into deleteIcon.
 */
package com.torrerix.education.adapter

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.data.DriverScoreData
import com.torrerix.education.databinding.EducationItemDriverTrackBinding

import unnamed.ImageLoader3
import unnamed.decode
import unnamed.TimeUtils

class DriverScoreAdapter :
  BaseQuickAdapter<DriverScoreData, DriverScoreAdapter.DriverViewHolder>(R.layout.education_item_driver_track) {
  /**
   * Decoded once per adapter instance and reused for the deleteIcon of every row.
   */
  private val imageUrl = 
  """""".decode()

  override fun convert(holder: DriverViewHolder, item: DriverScoreData) {
    holder.binding.run {
      // The string template turns score into text, since the text view needs a CharSequence.
      score.text = "${item.score}"
      date.text = TimeUtils.formatDateString(item.time)

      ImageLoader3.with(context.applicationContext).load(imageUrl)
        .into(deleteIcon)
    }
  }

  class DriverViewHolder(view: View) : BaseViewHolder(view) {

    val binding = EducationItemDriverTrackBinding.bind(view)
  }
}
