/*
 * Lists string labels in a dialog, each with a button whose look depends on dialogType, which is
 * fixed at construction. Type 1 takes the button background from viewData.themeColor, and every
 * other value uses fixed colors and text. Taps on the button reach the host through the base
 * adapter's child-click listener because btn is registered in init.
 */
package com.torrerix.education.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.data.LeaningBottleViewData
import com.torrerix.education.databinding.EducationItemLeaningBottleDialogBinding
import unnamed.StringDecoder

class LeaningBottleDialogAdapter(
    val dialogType: Int,
    val viewData: LeaningBottleViewData
) :
    BaseQuickAdapter<String, LeaningBottleDialogAdapter.ViewHolder>(R.layout.education_item_leaning_bottle_dialog) {

    init {
        // Without this registration, taps on btn would not be delivered to the child-click
        // listener.
        addChildClickViewIds(R.id.btn)
    }

    override fun convert(holder: ViewHolder, item: String) {
        holder.binding.apply {
            label.text = item
            if (dialogType == 1) {
                // themeColor must be a color string that Color.parseColor accepts, or this line
                // throws IllegalArgumentException.
                btn.setBackgroundColor(Color.parseColor(viewData.themeColor))
                btn.setTextColor(Color.parseColor(StringDecoder.decode("")))
                btn.text = StringDecoder.decode("")
            } else {
                btn.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
                btn.setTextColor(Color.parseColor(StringDecoder.decode("")))
                btn.text = StringDecoder.decode("")
            }
        }
    }


    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationItemLeaningBottleDialogBinding.bind(view)
    }
}
