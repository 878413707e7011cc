/*
 * Shows a dialog with four tappable views that each close it. Three of them also report the user's
 * choice through the ResetCallback given by the caller.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.view.LayoutInflater
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.databinding.EducationDialogHappyResetBinding

class HappyResetDialog(
    val dialogContext: Context,
    val click: ResetCallback,
) : BaseDialog<EducationDialogHappyResetBinding>(dialogContext) {

    override fun inflateBinding(): EducationDialogHappyResetBinding {
        return EducationDialogHappyResetBinding.inflate(LayoutInflater.from(context))
    }

    override fun onViewInflate() {
        // The plain button closes without calling back.
        binding.button.setOnClickListener {
            dismiss()
        }


        // The view names do not match the callbacks: score triggers onRetry and bigText triggers
        // onSkip, and both call back after dismiss.
        binding.score.setOnClickListener {
            dismiss()
            click.onRetry()
        }


        binding.bigText.setOnClickListener {
            dismiss()
            click.onSkip()
        }

        // Unlike the other two, onReset runs before dismiss.
        binding.timer.setOnClickListener {
            click.onReset()
            dismiss()
        }

    }

    interface ResetCallback {
        fun onReset()
        fun onSkip()
        fun onRetry()
    }
}
