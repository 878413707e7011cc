/*
 * Shows a bottom-anchored dialog themed with a caller-supplied color and background image, with a
 * start button and a close button. The start button runs the caller's callback and then dismisses,
 * so the callback runs while the dialog is still showing; close only dismisses.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.databinding.EducationDialogStartAuthenticationBinding
import unnamed.StringDecoder

/**
 *
 *    desc   : 开始认证弹窗
 */
class StartAuthenticationDialog(
    context: Context,
    private val themeColor: String,
    private val bgImg: String,
    private val callback: () -> Unit
) : BaseDialog<EducationDialogStartAuthenticationBinding>(context) {

    override fun inflateBinding(): EducationDialogStartAuthenticationBinding {
        return EducationDialogStartAuthenticationBinding.inflate(LayoutInflater.from(context))
    }

    override fun onViewInflate() {
        binding.run {
            GlideUtils.loadImage(bgImg, root)
            GlideUtils.loadImage(StringDecoder.decode(""), tip)
            // Color.parseColor throws IllegalArgumentException for a malformed themeColor, which
            // stops the listeners below from being set.
            content.setTextColor(Color.parseColor(themeColor))
            startAuthen.setBackgroundColor(Color.parseColor(themeColor))
            // Callback runs before dismiss, so the callback still sees the dialog open.
            startAuthen.setOnClickListener {
                callback()
                dismiss()
            }
            close.setOnClickListener {
                dismiss()
            }
        }
    }

    /**
     * Anchors the dialog to the bottom of the window.
     */
    override fun getGravity() = Gravity.BOTTOM
}
