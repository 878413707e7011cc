/*
 * Builds a result dialog whose title view, title image and texts depend on the player value, and
 * shows the given timer after a decoded prefix. All view content is set once, when the view is
 * inflated. Two views act as buttons. Each one closes the dialog and then runs the exi or again
 * callback that the caller supplied, so the caller decides what happens next.
 */
package com.torrerix.component.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import com.torrerix.component.databinding.DialogStepFiveChessFinalPveBinding

import unnamed.ImageLoader3
import unnamed.StringDecoder

/**
 * player selects the layout branch and timer is only concatenated, never parsed, so any string is
 * accepted; exi and again run only after dismiss().
 */
class StepFiveChessFinalPveDialog(context: Context, val player: Int, val timer: String, val exi: () -> Unit, val again: () -> Unit) : BaseDialog<DialogStepFiveChessFinalPveBinding>(context) {
    override fun inflateBinding(): DialogStepFiveChessFinalPveBinding {
        return DialogStepFiveChessFinalPveBinding.inflate(LayoutInflater.from(context))
    }

    override fun onViewInflate() {
        val headUrl = StringDecoder.decode("")
        // The view that receives this image is also the exit button wired below.
        ImageLoader3.with(context).load(headUrl).into(binding.fiveChessPveFinalExist)
        binding.fiveChessPveFinalTime.text = StringDecoder.decode("") + timer
        // Values 1 and 2 both show fiveChessPveFinalTitle and hide fiveChessPveFinalTitle1. Every
        // other value, including 0 or a negative number, swaps which one is visible.
        when (player) {
            1 -> {
                binding.fiveChessPveFinalTitle.visibility = View.VISIBLE
                binding.fiveChessPveFinalTitle1.visibility = View.GONE
                binding.fiveChessPveFinalContent.text = StringDecoder.decode("")
                val titleUrl = StringDecoder.decode("")
                ImageLoader3.with(context).load(titleUrl).into(binding.fiveChessPveFinalTitle)
                binding.fiveChessPveFinalTitleText.text = StringDecoder.decode("")

            }
            2 -> {
                binding.fiveChessPveFinalTitle.visibility = View.VISIBLE
                binding.fiveChessPveFinalTitle1.visibility = View.GONE
                binding.fiveChessPveFinalContent.text = StringDecoder.decode("")
                val titleUrl = StringDecoder.decode("")
                ImageLoader3.with(context).load(titleUrl).into(binding.fiveChessPveFinalTitle)
                binding.fiveChessPveFinalTitleText.text = StringDecoder.decode("")
            }
            else -> {
                binding.fiveChessPveFinalTitle.visibility = View.GONE
                binding.fiveChessPveFinalTitle1.visibility = View.VISIBLE
                binding.fiveChessPveFinalContent.text = StringDecoder.decode("")
                val titleUrl = StringDecoder.decode("")
                // In this branch the image goes into the alternate title view, and the hidden
                // fiveChessPveFinalTitle is left untouched.
                ImageLoader3.with(context).load(titleUrl).into(binding.fiveChessPveFinalTitle1)
                binding.fiveChessPveFinalTitleText.text = StringDecoder.decode("")
            }
        }
        // dismiss() comes before the callback, so anything the callback opens appears after this
        // dialog is already closing.
        binding.fiveChessPveFinalExist.setOnClickListener {
            dismiss()
            exi.invoke()
        }
        binding.fiveChessPveFinalAgain.setOnClickListener {
            dismiss()
            again.invoke()
        }

    }
}
