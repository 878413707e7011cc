/*
 * Offers four board sizes and starts StepFiveChessActivity with the chosen one. Each size button
 * builds an Intent with three extras: the size (9, 13, 15 or 19), the playType, and the data given
 * to the constructor. It then dismisses the dialog and starts the activity through the dialog's
 * context. The cancel view only dismisses, so no activity is started.
 */
package com.torrerix.component.dialog

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater

import com.torrerix.component.activity.StepFiveChessActivity
import com.torrerix.component.data.StepFiveChessViewData
import com.torrerix.component.databinding.StepFiveChessSizeDialogBinding

import unnamed.ImageLoader3
import unnamed.StringDecoder

/**
 * data may be null and, like playType, is forwarded unchanged into every Intent, so any checks on
 * either are left to the receiving activity.
 */
class StepFiveChessSizeDialog(context: Context, val playType: Int, val data: StepFiveChessViewData?) : BaseDialog<StepFiveChessSizeDialogBinding>(context) {

    override fun inflateBinding(): StepFiveChessSizeDialogBinding {
        return StepFiveChessSizeDialogBinding.inflate(LayoutInflater.from(context))
    }

    override fun onViewInflate() {
        var url = StringDecoder.decode("")
        // The cancel view gets its image here and also serves as the close button below.
        ImageLoader3.with(context)
            .load(url)
            .into(binding.chessSizeCancel)
        binding.chessSizeCancel.setOnClickListener {
            dismiss()
        }
        binding.chessSize9.setOnClickListener {
            // The four size handlers differ only in the integer put under the first key. The keys
            // come from StringDecoder, so the receiver must read the extras with the same decoded
            // keys.
            val intent = Intent(context, StepFiveChessActivity::class.java)
            intent.putExtra(StringDecoder.decode(""), 9)
            intent.putExtra(StringDecoder.decode(""), playType)
            intent.putExtra(StringDecoder.decode(""), data)
            // The dialog is dismissed first and the activity is started afterwards, through the
            // same context the dialog was built with.
            dismiss()
            context.startActivity(intent)
        }
        binding.chessSize13.setOnClickListener {
            val intent = Intent(context, StepFiveChessActivity::class.java)
            intent.putExtra(StringDecoder.decode(""), 13)
            intent.putExtra(StringDecoder.decode(""), playType)
            intent.putExtra(StringDecoder.decode(""), data)
            dismiss()
            context.startActivity(intent)
        }
        binding.chessSize15.setOnClickListener {
            val intent = Intent(context, StepFiveChessActivity::class.java)
            intent.putExtra(StringDecoder.decode(""), 15)
            intent.putExtra(StringDecoder.decode(""), playType)
            intent.putExtra(StringDecoder.decode(""), data)
            dismiss()
            context.startActivity(intent)
        }
        binding.chessSize19.setOnClickListener {
            val intent = Intent(context, StepFiveChessActivity::class.java)
            intent.putExtra(StringDecoder.decode(""), 19)
            intent.putExtra(StringDecoder.decode(""), playType)
            intent.putExtra(StringDecoder.decode(""), data)
            dismiss()
            context.startActivity(intent)
        }
    }
}
