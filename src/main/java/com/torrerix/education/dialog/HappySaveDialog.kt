/*
 * Asks for confirmation. Cancel only closes the dialog, while yes closes it and then runs the
 * caller's yes lambda.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.view.LayoutInflater
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.databinding.EducationDialogHappySaveBinding

class HappySaveDialog(val dialogContext: Context, val yes: () -> Unit) :
    BaseDialog<EducationDialogHappySaveBinding>(dialogContext) {

    override fun inflateBinding(): EducationDialogHappySaveBinding {
        return EducationDialogHappySaveBinding.inflate(LayoutInflater.from(dialogContext))
    }

    override fun onViewInflate() {
        binding.cancel.setOnClickListener {
            dismiss()
        }

        // Because dismiss comes first, the caller's action runs after this dialog has been
        // dismissed.
        binding.yes.setOnClickListener {
            dismiss()
            yes()
        }
    }

}
