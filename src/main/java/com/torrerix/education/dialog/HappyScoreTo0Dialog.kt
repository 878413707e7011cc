/*
 * Shows a confirmation dialog whose message text is picked by an integer code. Cancel closes it,
 * and yes closes it and then runs the caller's action.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.view.LayoutInflater
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.databinding.EducationDialogHappyScoreTo0Binding
import unnamed.StringDecoder

class HappyScoreTo0Dialog(
    val dialogContext: Context,
    val code:Int,
    val yes: () -> Unit

) : BaseDialog<EducationDialogHappyScoreTo0Binding>(dialogContext) {

    override fun inflateBinding(): EducationDialogHappyScoreTo0Binding {
        return EducationDialogHappyScoreTo0Binding.inflate(LayoutInflater.from(dialogContext))
    }

    override fun onViewInflate() {
        // The prompt text depends on the code passed in
        when(code) {
            // Any other code, for example 0 or 4, matches no branch and leaves the container's
            // text as the layout defines it.
            1 -> {
                binding.container.text = StringDecoder.p("")
            }

            2 -> {
                binding.container.text = StringDecoder.p("")
            }

            3 -> {
                binding.container.text = StringDecoder.p("")
            }
        }

        // Closes without invoking yes.
        binding.cancel.setOnClickListener {
            dismiss()
        }

        // Calls dismiss before yes(), the same order as in the save dialog.
        binding.yes.setOnClickListener {
            dismiss()
            yes()
        }
    }

}
