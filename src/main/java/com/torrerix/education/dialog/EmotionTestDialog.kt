/*
 * Shows a themed confirmation dialog whose yes button dismisses it and then runs click, while
 * cancel only dismisses. The colour in viewData fills the yes button and tints the cancel text.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater

import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.databinding.EducationDialogEmotionTestBinding

class EmotionTestDialog(val dialogContext: Context, val viewData: BaseJsonViewData, val click: () -> Unit) : BaseDialog<EducationDialogEmotionTestBinding>(dialogContext) {
    override fun inflateBinding(): EducationDialogEmotionTestBinding {
        return EducationDialogEmotionTestBinding.inflate(LayoutInflater.from(dialogContext))
    }

    override fun onViewInflate() {
        val color = Color.parseColor(viewData.themeColor)
        binding.yes.setBackgroundColor(color)
        binding.cancel.setTextColor(color)

        binding.yes.setOnClickListener {
            // Dismissing first means click runs with this dialog already closed.
            dismiss()
            click()
        }
        binding.cancel.setOnClickListener {
            dismiss()
        }
    }
}
