/*
 * End screen of the pick game: it loads an image into the container, and its button closes this
 * dialog and opens a new RedBagPickDialog, so the two dialogs can alternate repeatedly.
 */
package com.torrerix.page_step.dialog

import android.content.Context
import android.view.LayoutInflater
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.page_step.databinding.RedBagPickEndDialogBinding
import unnamed.ImageLoader3
import unnamed.StringDecoder

class RedBagPickEndDialog(context: Context) : BaseDialog<RedBagPickEndDialogBinding>(context) {
    override fun inflateBinding(): RedBagPickEndDialogBinding {
        return RedBagPickEndDialogBinding.inflate(LayoutInflater.from(context))
    }

    override fun onViewInflate() {
        ImageLoader3.with(context)
            .load(StringDecoder.decode(""))
            .into(binding.pickEndContainer)

        binding.pickEndBtn.setOnClickListener {
            dismiss()
            // A new instance builds and shuffles its own new set of cards.
            RedBagPickDialog(context).show()
        }
    }
}
