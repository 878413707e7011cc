/*
 * Shows a reward result dialog whose icon and text depend on isTrue, while the light background
 * spins without end. Each of the two buttons runs its own callback, stops the spin and dismisses
 * the dialog.
 */
package com.torrerix.page_step.dialog

import android.animation.ObjectAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.animation.LinearInterpolator
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.component.util.GlideUtils
import com.torrerix.page_step.databinding.CommonSdkAudioDialogRewardBinding
import unnamed.StringDecoder

class AudioRewardDialog(
    context: Context, private val isTrue: Boolean,
    private val onContinue: () -> Unit, private val onBreak: () -> Unit
) :
    BaseDialog<CommonSdkAudioDialogRewardBinding>(context) {
    private val imgBackTip = StringDecoder.decode("")
    private val imgAdIcon = StringDecoder.decode("")
    private val imgCompleteIcon = StringDecoder.decode("")
    private val imgBackground = StringDecoder.decode("")

    /**
     * This is assigned only in startLightAnimation, and both click handlers read it, so it must be
     * set before either button can be tapped.
     */
    private lateinit var animator: ObjectAnimator

    override fun inflateBinding(): CommonSdkAudioDialogRewardBinding {
        return CommonSdkAudioDialogRewardBinding.inflate(LayoutInflater.from(context))
    }

    override fun onViewInflate() {
        // Listeners are set up first because initClickListeners also starts the animation, and
        // that call is what initializes animator.
        initClickListeners()
        initDefaultValue()
    }

    private fun initDefaultValue() {
        GlideUtils.loadImage(imgBackTip, binding.lightBackground)
        GlideUtils.loadImage(imgBackground, binding.tvLightBackground)
        // isTrue picks the finish icon and the reward text, and the rest of the content is the
        // same in both cases.
        if (isTrue) {
            GlideUtils.loadImage(imgAdIcon, binding.finishIcon)
            binding.rewardText.text = StringDecoder.decode("")
        } else {
            GlideUtils.loadImage(imgCompleteIcon, binding.finishIcon)
            binding.rewardText.text = StringDecoder.decode("")

        }
    }

    private fun initClickListeners() {
        binding.continuesButton.setOnClickListener {
            onContinue.invoke()
            // Cancelling ends the infinite repeat, so the animator does not keep driving the view
            // after dismissal.
            animator.cancel()
            dismiss()
        }
        binding.breaksButton.setOnClickListener {
            onBreak.invoke()
            animator.cancel()
            dismiss()
        }
        startLightAnimation()
    }

    // Spins the light background endlessly, one turn every two seconds
    private fun startLightAnimation() {
        animator = ObjectAnimator.ofFloat(binding.lightBackground, StringDecoder.decode(""), 0f, 360F)
        animator.repeatCount = ObjectAnimator.INFINITE
        animator.duration = 2000
        // Linear timing keeps the speed constant at 180 degrees per second, so 0.5 s into a turn
        // the view is at 90 degrees.
        animator.interpolator = LinearInterpolator()
        animator.start()
    }
}
