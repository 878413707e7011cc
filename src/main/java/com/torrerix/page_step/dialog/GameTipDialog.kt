/*
 * Shows a dialog that puts the caller's text in its content view and has a close image, loaded
 * from a decoded address, that dismisses the dialog when tapped.
 */
package com.torrerix.page_step.dialog

import android.content.Context
import android.view.LayoutInflater
import com.torrerix.page_step.databinding.CommonSdkDialoigGameTipBinding
import com.page.travel.dialog.BaseDialog
import unnamed.ImageLoader3
import unnamed.StringDecoder

class GameTipDialog(
    val dialogContext: Context,
    val text: String
) : BaseDialog<CommonSdkDialoigGameTipBinding>(dialogContext) {
    override fun inflateBinding(): CommonSdkDialoigGameTipBinding {
        return CommonSdkDialoigGameTipBinding.inflate(LayoutInflater.from(dialogContext))
    }

    override fun onViewInflate() {
        ImageLoader3.with(dialogContext.applicationContext)
            .load(StringDecoder.decode(""))
            .into(binding.del)
        // Tapping the close image only dismisses the dialog and triggers no other action.
        binding.del.setOnClickListener {
            dismiss()
        }

        binding.content.text = text

    }
}
