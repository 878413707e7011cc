package com.torrerix.component.dialog

import android.content.Context
import android.view.LayoutInflater
import com.torrerix.component.databinding.DialogWinScoreKeepingExistBinding

class WinScoreKeepingExistDialog(context: Context, val callback:()->Unit) : BaseDialog<DialogWinScoreKeepingExistBinding>(context) {
    override fun inflateBinding(): DialogWinScoreKeepingExistBinding {
        return DialogWinScoreKeepingExistBinding.inflate(LayoutInflater.from(context))
    }

    override fun initViews() {
        binding.yesButton.setOnClickListener {
            callback.invoke()
        }
        binding.noButton.setOnClickListener {
            dismiss()
        }
    }
}
