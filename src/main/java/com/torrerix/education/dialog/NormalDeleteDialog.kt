package com.torrerix.education.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.data.JianLiViewData
import com.torrerix.education.databinding.EducationDialogDeleteBinding

/**
 * 确认清空的对话框：确定后执行 onConfirm
 */
class NormalDeleteDialog(
    val dialogContext: Context,
    val viewData: JianLiViewData,
    val onConfirm: () -> Unit
) : BaseDialog<EducationDialogDeleteBinding>(dialogContext) {

    override fun inflateBinding(): EducationDialogDeleteBinding =
        EducationDialogDeleteBinding.inflate(LayoutInflater.from(dialogContext))

    override fun onViewInflate() {
        binding.confirmButton.setBackgroundColor(Color.parseColor(viewData.themeColor))
        binding.dismissButton.setOnClickListener { dismiss() }
        binding.confirmButton.setOnClickListener {
            onConfirm()
            dismiss()
        }
    }
}
