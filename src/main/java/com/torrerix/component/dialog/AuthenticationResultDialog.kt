/*
 * Shows a dialog anchored to the bottom of the screen whose title, body, background image and
 * theme colour all come from the constructor; inflateBinding builds the layout and onViewInflate
 * fills it and wires the close and confirm buttons.
 */
package com.torrerix.component.dialog

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater

import com.torrerix.component.databinding.ComponentDialogAuthenticationResultBinding
import com.torrerix.component.util.GlideUtils

class AuthenticationResultDialog(
    context: Context,
    private val titleStr: String,
    private val contentStr: String,
    private val bgUrl: String,
    private val themeColor: String,
    private val callback: () -> Unit,
) : BaseDialog<ComponentDialogAuthenticationResultBinding>(context) {

    override fun inflateBinding(): ComponentDialogAuthenticationResultBinding {
        return ComponentDialogAuthenticationResultBinding.inflate(LayoutInflater.from(context))
    }

    override fun onViewInflate() {
        binding.title.text = titleStr
        binding.content.text = contentStr
        GlideUtils.loadImage(bgUrl, binding.root)
        // Color.parseColor throws IllegalArgumentException if themeColor is not a colour string
        // such as "#RRGGBB", and it is parsed twice here.
        binding.title.setTextColor(Color.parseColor(themeColor))
        binding.btnConfirm.setBackgroundColor(Color.parseColor(themeColor))
        binding.close.setOnClickListener {
            dismiss()
        }
        binding.btnConfirm.setOnClickListener {
            // The callback runs before dismiss and only on confirm; the close button dismisses
            // without calling it.
            callback.invoke()
            dismiss()
        }
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }
}
