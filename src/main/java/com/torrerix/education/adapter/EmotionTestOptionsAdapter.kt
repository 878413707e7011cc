package com.torrerix.education.adapter

import android.graphics.Color
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.education.R
import com.torrerix.education.data.OptionData
import com.torrerix.education.databinding.EducationItemExamOptionBinding

import unnamed.decode

/**
 * Shows the answer options of an emotion test, each with a letter in front. The selected option,
 * with state 1, is filled with the theme color.
 */
class EmotionTestOptionsAdapter(val viewData: BaseJsonViewData) :
  BaseQuickAdapter<OptionData, EmotionTestOptionsAdapter.ViewHolder>(R.layout.education_item_exam_option) {

  override fun convert(holder: ViewHolder, item: OptionData) {
    holder.binding.run {
      // Letters come from char codes: layoutPosition 0 gives 64+0+1=65, which is 'A', and position
      // 1 gives 'B'.
      option.text = (64 + holder.layoutPosition + 1).toChar().toString() + """""".decode() + item.option

      // Any state other than 1 gets the fixed background, so a recycled row is reset when it is
      // bound again.
      if (item.state == 1) {
        container.setBackgroundColor(Color.parseColor(viewData.themeColor))
      } else {
        container.setBackgroundColor(Color.parseColor("""""".decode()))
      }
    }
  }

  class ViewHolder(view: View) : BaseViewHolder(view) {
    val binding = EducationItemExamOptionBinding.bind(view)
  }
}
