/*
 * Shows a withdrawal-record dialog. inflateBinding supplies the layout binding, and onViewInflate
 * loads images into the close button and the empty-state image, then makes the close button
 * dismiss the dialog.
 */
package com.torrerix.page_step.dialog

import android.content.Context
import android.view.LayoutInflater
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.page_step.databinding.CommonSdkStepDialogRecordBinding
import unnamed.ImageLoader3
import unnamed.StringDecoder

/**
 * 提现记录弹窗
 */
class PayoutsRecordDialog(context: Context) :
    BaseDialog<CommonSdkStepDialogRecordBinding>(context) {
    override fun inflateBinding(): CommonSdkStepDialogRecordBinding {
        return CommonSdkStepDialogRecordBinding.inflate(LayoutInflater.from(context))
    }

    override fun onViewInflate() {
        // Both image loads pass the application context, while the red-bag dialogs pass the
        // dialog's own context.
        ImageLoader3.with(context.applicationContext).load(StringDecoder.decode(""))
            .into(binding.close)
        ImageLoader3.with(context.applicationContext).load(StringDecoder.decode(""))
            .into(binding.nullIv)
        binding.close.setOnClickListener {
            dismiss()
        }
    }
}
