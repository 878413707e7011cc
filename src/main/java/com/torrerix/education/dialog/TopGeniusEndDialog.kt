/*
 * Shows an end-of-round dialog: it inflates its own binding, passes a decoded string to
 * ImageLoader3 for the img view, writes the score and wires the back and restart buttons to the
 * caller's callbacks. Each button dismisses the dialog before its callback runs.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.view.LayoutInflater
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.databinding.EducationTopGeniusEndDialogBinding
import unnamed.ImageLoader3
import unnamed.StringDecoder

class TopGeniusEndDialog(
    val dialogContext: Context,
    val score: Int,
    val back: () -> Unit,
    val restart: () -> Unit
): BaseDialog<EducationTopGeniusEndDialogBinding>(dialogContext) {

    override fun inflateBinding(): EducationTopGeniusEndDialogBinding {
        return EducationTopGeniusEndDialogBinding.inflate(LayoutInflater.from(dialogContext))
    }

    override fun onViewInflate() {
        ImageLoader3.with(dialogContext.applicationContext)
            .load(StringDecoder.decode(""))
            .into(binding.img)

        // The score is shown in plain decimal form with no range check. For example, 120 shows
        // "120" and -3 shows "-3".
        binding.score.text = score.toString()

        binding.back.setOnClickListener {
            dismiss()
            back.invoke()
        }

        binding.restart.setOnClickListener {
            dismiss()
            restart.invoke()
        }
    }
}
