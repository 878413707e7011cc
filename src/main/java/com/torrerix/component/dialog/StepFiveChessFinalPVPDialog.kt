/*
 * Shows the end-of-game dialog for a two-player match. The winner text is chosen from player, and
 * the time text is StringDecoder output followed by timer. Both buttons dismiss the dialog before
 * running exi or again.
 */
package com.torrerix.component.dialog

import android.content.Context
import android.view.LayoutInflater
import com.torrerix.component.databinding.DialogStepFiveChessFinalBinding
import unnamed.ImageLoader3
import unnamed.StringDecoder

class StepFiveChessFinalPVPDialog(
    context: Context,
    val player: Int,
    val timer: String,
    val exi: () -> Unit,
    val again: () -> Unit
) : BaseDialog<DialogStepFiveChessFinalBinding>(context) {
    override fun inflateBinding(): DialogStepFiveChessFinalBinding {
        return DialogStepFiveChessFinalBinding.inflate(LayoutInflater.from(context))
    }

    override fun onViewInflate() {
        ImageLoader3.with(context).load(StringDecoder.decode("")).into(binding.fiveChessPvpFinalExist)
        // Player 1 and player 2 each get their own text. Any other value, such as 0, falls through
        // to the last branch.
        if (player == 1) {
            binding.fiveChessPvpFinalWinner.text = StringDecoder.decode("")
        } else if (player == 2) {
            binding.fiveChessPvpFinalWinner.text = StringDecoder.decode("")
        } else {
            binding.fiveChessPvpFinalWinner.text = StringDecoder.decode("")
        }
        binding.fiveChessPvpFinalTime.text = StringDecoder.decode("") + timer
        // The view that shows the loaded image is also the exit button.
        binding.fiveChessPvpFinalExist.setOnClickListener {
            dismiss()
            exi()
        }
        binding.fiveChessPvpFinalAgain.setOnClickListener {
            dismiss()
            again()
        }

    }

}
