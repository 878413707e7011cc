/*
 * Shows an authentication prompt whose background is loaded from bgImg and whose tip image comes
 * from StringDecoder text, both through GlideUtils. The content text and start button take
 * themeColor. The start button runs callback and then dismisses the dialog, while the close button
 * only dismisses it.
 */
package com.torrerix.component.dialog

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import com.torrerix.component.databinding.ComponentDialogStartAuthenticationBinding
import com.torrerix.component.util.GlideUtils
import unnamed.StringDecoder

class StartAuthenticationDialog(
    context: Context,
    private val themeColor: String,
    private val bgImg: String,
    private val callback: () -> Unit
) : BaseDialog<ComponentDialogStartAuthenticationBinding>(context) {


    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun inflateBinding(): ComponentDialogStartAuthenticationBinding {
        return ComponentDialogStartAuthenticationBinding.inflate(LayoutInflater.from(context))
    }

    override fun onViewInflate() {
        GlideUtils.loadImage(bgImg, binding.root)
        GlideUtils.loadImage(StringDecoder.decode(""), binding.ivTip)
        //设置主题颜色
        binding.content.setTextColor(Color.parseColor(themeColor))
        // parseColor throws IllegalArgumentException for an invalid themeColor, and that happens
        // before either click listener is set.
        binding.startAuthen.setBackgroundColor(Color.parseColor(themeColor))
        // 设置点击事件
        binding.startAuthen.setOnClickListener {
            callback.invoke()
            this.dismiss()
        }
        binding.close.setOnClickListener {
            this.dismiss()
        }
    }
}
