/*
 * Asks a yes/no question, calling callback on Yes and dismissing on No.
 */
package com.torrerix.component.dialog

import android.content.Context
import android.view.LayoutInflater
import com.torrerix.component.databinding.DialogWinScoreKeepingExistBinding

class WinScoreKeepingExistDialog(context: Context, val callback:()->Unit) : BaseDialog<DialogWinScoreKeepingExistBinding>(context) {
    override fun inflateBinding(): DialogWinScoreKeepingExistBinding {
        return DialogWinScoreKeepingExistBinding.inflate(LayoutInflater.from(context))
    }

    override fun onViewInflate() {
        binding.winScoreKeepingExistDialogYes.setOnClickListener {
            // Yes only invokes callback and doesn't dismiss here, so whether the dialog closes
            // depends on what callback does.
            callback.invoke()
        }
        binding.winScoreKeepingExistDialogNo.setOnClickListener {
            dismiss()
        }
    }
}
