/*
 * A confirmation dialog that shows a message and a confirm button tinted with the theme color of
 * the supplied view data. Cancel only dismisses the dialog, while confirm runs the caller's action
 * and then dismisses.
 */
package com.torrerix.education.view

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater

import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.databinding.EducationDialogNoteBookTipBinding

class YesOrNoDialog(
    val dialogContext: Context,
    val viewData: BaseJsonViewData,
    val text: String,
    val action: () -> Unit,
) : BaseDialog<EducationDialogNoteBookTipBinding>(dialogContext) {


    override fun inflateBinding(): EducationDialogNoteBookTipBinding {
        return EducationDialogNoteBookTipBinding.inflate(LayoutInflater.from(dialogContext))
    }

    override fun onViewInflate() {
        with(binding){
            container.text = text
            // themeColor must be a string that Color.parseColor accepts, otherwise inflation
            // throws.
            yes.setBackgroundColor(Color.parseColor(viewData.themeColor))
        }

        with(binding) {
            cancel.setOnClickListener {
                dismiss()
            }
            yes.setOnClickListener {
                // The action runs before dismiss, so it executes while the dialog is still
                // showing.
                action.invoke()
                dismiss()
            }
        }
    }
}
