/*
 * Shows a tips dialog with caller-supplied text and two actions. The reward button runs onReward
 * and the cancel text runs onCancel, and each then dismisses the dialog. Images are loaded through
 * GlideUtils once the view is inflated.
 */
package com.torrerix.page_step.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.component.util.GlideUtils
import com.torrerix.page_step.databinding.CommonSdkAudioDialogAdBinding
import unnamed.StringDecoder

class AudioTipsDialog(context: Context,private val content:String, private val onCancel: () -> Unit, private val onReward: () -> Unit) :
    BaseDialog<CommonSdkAudioDialogAdBinding>(context) {
    private val imgAdIcon = StringDecoder.decode("")
    private val imgAdBackground = StringDecoder.decode("")

    override fun inflateBinding(): CommonSdkAudioDialogAdBinding {
        return CommonSdkAudioDialogAdBinding.inflate(LayoutInflater.from(context))
    }

    override fun onViewInflate() {
        initClickListeners()
        initDefaultValue()
    }

    private fun initDefaultValue() {
        GlideUtils.loadImage(imgAdIcon, binding.playIcon)
        GlideUtils.loadImage(imgAdBackground, binding.adLayout)
        binding.tipsText.text=content
    }

    private fun initClickListeners() {
        binding.rewardButton.setOnClickListener {
            onReward.invoke()
            // The callback runs before dismissal, so it executes while the dialog is still
            // showing.
            dismiss()
        }
        binding.cancelText.setOnClickListener {
            onCancel.invoke()
            dismiss()
        }
    }

    override fun getWindowWidth(): Int {
        // This overrides the base width so the dialog window spans the full width of its parent.
        return ViewGroup.LayoutParams.MATCH_PARENT
    }
}
