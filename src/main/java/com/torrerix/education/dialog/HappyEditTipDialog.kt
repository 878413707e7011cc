/*
 * Shows a fixed tip dialog whose only behavior is that its single button closes it.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.view.LayoutInflater
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.databinding.EducationDialogHappyEditTioBinding

/**
 * 开心编辑弹窗
 */
class HappyEditTipDialog(
    val dialogContext: Context,
) : BaseDialog<EducationDialogHappyEditTioBinding>(dialogContext) {

    override fun inflateBinding(): EducationDialogHappyEditTioBinding =
        EducationDialogHappyEditTioBinding.inflate(LayoutInflater.from(dialogContext))

    override fun onViewInflate() {
        // No listener is passed in, so callers get no signal when the dialog is closed.
        binding.btn.setOnClickListener {
            dismiss()
        }
    }
}
