package com.torrerix.page_step.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.torrerix.page_step.R

/**
 * 提现到微信的动效：微信红包图标弹出、上移并淡出
 */
class WechatMoneyView(context: Context, attributeSet: AttributeSet? = null) :
    AppCompatImageView(context, attributeSet) {

    init {
        setImageResource(R.mipmap.jl_ic_wx_packet_open)
        visibility = INVISIBLE
    }

    fun startAnimation() {
        visibility = VISIBLE
        alpha = 1f
        translationY = 0f
        AnimatorSet().apply {
            playTogether(
                ObjectAnimator.ofFloat(this@WechatMoneyView, SCALE_X, 0.5f, 1.2f, 1f),
                ObjectAnimator.ofFloat(this@WechatMoneyView, SCALE_Y, 0.5f, 1.2f, 1f),
                ObjectAnimator.ofFloat(this@WechatMoneyView, TRANSLATION_Y, 0f, -height.toFloat()),
                ObjectAnimator.ofFloat(this@WechatMoneyView, ALPHA, 1f, 0f)
            )
            duration = 1200
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    visibility = INVISIBLE
                }
            })
            start()
        }
    }
}
