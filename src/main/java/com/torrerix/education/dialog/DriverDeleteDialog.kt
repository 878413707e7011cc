/*
 * Two-button confirmation dialog colored from data.themeColor: cancel only closes it, while add
 * runs onCertain and then closes it.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.databinding.EducationDialogDriverDeleteBinding

class DriverDeleteDialog(context: Context, private val data: BaseJsonViewData, private val onCertain: () -> Unit) :
    BaseDialog<EducationDialogDriverDeleteBinding>(context) {
    override fun onViewInflate() {
        binding.cancel.setOnClickListener {
            dismiss()
        }
        binding.add.setOnClickListener {
            // onCertain runs before dismiss, so a callback that throws leaves the dialog open.
            onCertain()
            dismiss()
        }
        // The same theme color outlines the cancel button and colors its text, but fills the add
        // button; parseColor throws if themeColor is not a valid color string.
        binding.cancelBg.setStrokeColor(Color.parseColor(data.themeColor))
        binding.cancel.setTextColor(Color.parseColor(data.themeColor))
        binding.add.setBackgroundColor(Color.parseColor(data.themeColor))
    }

    override fun inflateBinding(): EducationDialogDriverDeleteBinding =
        EducationDialogDriverDeleteBinding.inflate(LayoutInflater.from(context))
}
