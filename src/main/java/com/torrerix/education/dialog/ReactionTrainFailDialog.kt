package com.torrerix.education.dialog

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.databinding.EducationDialogReactionTrainFailBinding

/**
 * 限时训练超时：再练一次（onRetry）或退出训练
 */
class ReactionTrainFailDialog(
    val dialogContext: Context,
    val onRetry: () -> Unit
) : BaseDialog<EducationDialogReactionTrainFailBinding>(dialogContext) {

    override fun inflateBinding(): EducationDialogReactionTrainFailBinding =
        EducationDialogReactionTrainFailBinding.inflate(LayoutInflater.from(dialogContext))

    override fun onViewInflate() {
        setCancelable(false)
        binding.trainButton.setOnClickListener {
            dismiss()
            onRetry()
        }
        binding.extraButton.setOnClickListener {
            dismiss()
            (dialogContext as? Activity)?.finish()
        }
    }
}
