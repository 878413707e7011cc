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

    override fun setupViews() {
        binding.run {
            GlideUtils.loadImage(bgImg, root)
            GlideUtils.loadImage(StringDecoder.decode(""), tipImage)
            contentText.setTextColor(Color.parseColor(themeColor))
            startAuthButton.setBackgroundColor(Color.parseColor(themeColor))
            startAuthButton.setOnClickListener {
                callback()
                dismiss()
            }
            closeImage.setOnClickListener {
                dismiss()
            }
        }
    }

    override fun getGravity() = Gravity.BOTTOM
}
