/*
 * A frame holding one notification image that stays invisible until startAnimation runs. The
 * animation slides the image down from above its place in 400 ms, holds it for 2 seconds, slides
 * it back up in 400 ms and hides it again.
 */
package com.torrerix.page_step.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.torrerix.page_step.databinding.CommonSdkViewWechatMoneyBinding
import unnamed.ImageLoader3
import unnamed.StringDecoder

/**
 * 提现到账提示：微信到账通知从顶部滑下，停留后收回
 */
class WechatMoneyView(context: Context, attributeSet: AttributeSet? = null) : FrameLayout(context, attributeSet) {

    private val binding = CommonSdkViewWechatMoneyBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        ImageLoader3.with(context.applicationContext).load(StringDecoder.decode("")).into(binding.ivNotification)
        binding.ivNotification.visibility = INVISIBLE
    }

    fun startAnimation() {
        val iv = binding.ivNotification
        // Height 120 and top 30 give -150, which moves the image fully above the frame's top edge.
        // Before layout both values are 0, so the image does not move.
        val hidden = -(iv.height + iv.top).toFloat()
        iv.visibility = VISIBLE
        ObjectAnimator.ofFloat(iv, TRANSLATION_Y, hidden, 0f).apply {
            duration = 400
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // The return slide is created only once the slide-in ends, so its 2-second
                    // delay counts from then.
                    ObjectAnimator.ofFloat(iv, TRANSLATION_Y, 0f, hidden).apply {
                        startDelay = 2000
                        duration = 400
                        addListener(object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator) {
                                iv.visibility = INVISIBLE
                            }
                        })
                    }.start()
                }
            })
        }.start()
    }
}
