/*
 * Shows an edit dialog prefilled with name. Back closes it, and yes closes it and then either
 * shows a short toast for blank input or passes the typed text to callback.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.view.LayoutInflater
import android.widget.Toast
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.databinding.EducationDialogHappyStringBinding
import unnamed.StringDecoder

class HappyStringDialog(
    val dialogContext: Context,
    val name: String,
    val callback: (String) -> Unit

) : BaseDialog<EducationDialogHappyStringBinding>(dialogContext) {

    override fun inflateBinding(): EducationDialogHappyStringBinding {
        return EducationDialogHappyStringBinding.inflate(LayoutInflater.from(dialogContext))
    }

    override fun onViewInflate() {
        binding.edit.setText(name)
        binding.back.setOnClickListener {
            dismiss()
        }

        binding.yes.setOnClickListener {
            dismiss()
            // isBlank treats whitespace-only input as empty, so "   " shows the toast and callback
            // is never called. The dialog is dismissed either way.
            if (binding.edit.text.toString().isBlank()) {
                Toast.makeText(dialogContext, StringDecoder.p(""), Toast.LENGTH_SHORT).show()
            }else {
                // The text is passed as typed, with surrounding spaces kept. For example, " Ann "
                // reaches callback unchanged.
                callback(binding.edit.text.toString())
            }
        }
    }

}
