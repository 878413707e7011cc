/*
 * Shows an in-game dialog whose content depends on flag: 1 and 2 each set the image, title and
 * header, and only 1 fills the time label. Any other flag leaves those views as the layout defines
 * them and only wires the buttons. Each button runs its callback before calling dismiss, so the
 * callback runs while the dialog is still showing.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.view.LayoutInflater
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.databinding.EducationDialogTopGeniusGameBinding
import unnamed.ImageLoader3
import unnamed.StringDecoder

class TopGeniusGameDialog(
    val dialogContext: Context,
    val flag: Int,
    val time: Long,
    val exe: () -> Unit,
    val restart: () -> Unit
): BaseDialog<EducationDialogTopGeniusGameBinding>(dialogContext) {

    override fun inflateBinding(): EducationDialogTopGeniusGameBinding {
        return EducationDialogTopGeniusGameBinding.inflate(LayoutInflater.from(dialogContext))
    }

    override fun onViewInflate() {
        when(flag) {
            // For the time label below, time 12 shows "18". Nothing clamps the subtraction, so
            // time 35 shows "-5".
            1 -> {
                ImageLoader3.with(dialogContext.applicationContext)
                    .load(StringDecoder.decode(""))
                    .into(binding.topGeniusDialogImg)

                binding.titleText.text = StringDecoder.decode("")
                binding.headerText.text = StringDecoder.decode("")

                // only this mode shows the time value, counted down from 30
                binding.topGeniusDialogTime.text = (30 - time).toString()
            }

            2 -> {
                ImageLoader3.with(dialogContext.applicationContext)
                    .load(StringDecoder.decode(""))
                    .into(binding.topGeniusDialogImg)

                binding.titleText.text = StringDecoder.decode("")
                binding.headerText.text = StringDecoder.decode("")
            }
        }

        binding.topGeniusDialogBack.setOnClickListener {
            exe.invoke()
            dismiss()
        }

        binding.topGeniusDialogRestart.setOnClickListener {
            restart.invoke()
            dismiss()
        }
    }
}
