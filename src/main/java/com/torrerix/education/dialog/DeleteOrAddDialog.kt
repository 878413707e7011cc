/*
 * Confirmation dialog whose message is chosen by type: 1 selects one text and any other value
 * selects the other. Confirming runs click and closes the dialog, while dismissing only closes it.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.view.LayoutInflater
import com.torrerix.education.databinding.EducationDialogDeleteOrAddBinding
import com.page.travel.dialog.BaseDialog
import unnamed.StringDecoder

class DeleteOrAddDialog(
    val dialogContext: Context,
    val type: Int,
    val click: () -> Unit
) : BaseDialog<EducationDialogDeleteOrAddBinding>(dialogContext) {
    override fun onViewInflate() {
        if (type == 1) {
            binding.container.setText(StringDecoder.decode(""))
        } else {
            binding.container.setText(StringDecoder.decode(""))
        }

        binding.dismissButton.setOnClickListener {
            dismiss()
        }
        binding.yesButton.setOnClickListener {
            // click runs before dismiss, so the callback sees the dialog still showing; the
            // dismiss button never calls it.
            click()
            dismiss()
        }
    }

    // inflate ViewBinding
    override fun inflateBinding(): EducationDialogDeleteOrAddBinding {
        return EducationDialogDeleteOrAddBinding.inflate(LayoutInflater.from(dialogContext))
    }
}
