/*
 * Shows a red-packet dialog that raises a starting amount, either when the payout button is tapped
 * or when a countdown runs out. Opening the view wires the clicks, loads the images, starts the
 * countdown and observes the view model's reward result. Starting the animation stops the
 * countdown, requests the reward and animates the shown amount from startMoney. The reward
 * observer then computes the final amount and switches the labels through showMoney. The callback
 * gets startMoney on close, or the computed amount on a later payout tap.
 */
package com.torrerix.page_step.dialog

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import androidx.lifecycle.LifecycleOwner
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.component.util.GlideUtils
import com.torrerix.page_step.databinding.CommonSdkStepDialogAutoRedpackBinding
import unnamed.ClickHelper
import unnamed.ImageLoader3
import unnamed.MoneyDoubleAnimator
import unnamed.RewardViewModel
import unnamed.StringDecoder

class AutoRedPackDialog(
    context: Context,
    private val redPacketUrl: String,
    private val startMoney: Float,
    private val lifecycleOwner: LifecycleOwner,
    private val callback: (result: Float) -> Unit
) : BaseDialog<CommonSdkStepDialogAutoRedpackBinding>(context) {

    private val viewModel = RewardViewModel()
    /**
     * Seconds left before the doubling starts by itself; the countdown runnable lowers it to zero.
     */
    private var countdown = 5
    private var handler: Handler? = null
    private var countdownRunnable: Runnable? = null
    private var animating = false
    private var currentMoney = 0f
    /**
     * Keeps startMoneyAnimation to one run, so the reward is requested at most once whether a tap
     * or the countdown triggers it; nothing resets it.
     */
    private var animationStarted = false
    override fun inflateBinding(): CommonSdkStepDialogAutoRedpackBinding =
        CommonSdkStepDialogAutoRedpackBinding.inflate(LayoutInflater.from(context))

    override fun onViewInflate() {
        setupClickListeners()
        loadImages()
        viewModel.taskReward.observe(lifecycleOwner) {
            // Reward points are converted to money by dividing by 10000
            currentMoney = (it?.data?.integral?.optionPoint ?: 0f) / 10000f + startMoney
            // For example, an optionPoint of 5000 and a startMoney of 1.2 give a currentMoney of
            // 1.7, and missing data counts as 0 points.
            MoneyDoubleAnimator.doubledMoney = currentMoney
            // The plain point value is scaled by the same 10000 divisor before it is saved.
            viewModel.savePointsIfNotEnabled((it?.data?.integral?.point ?: 0f) / 10000f, context)
            viewModel.accumulatePoints(it, context)
            showMoney(currentMoney)
        }
    }

    private fun setupClickListeners() {

        ClickHelper.playShakeAnimation(binding.guideIv, context)
        binding.payouts.setOnClickListener {
            // Taps that ClickHelper.isFastClick flags are dropped.
            if (ClickHelper.isFastClick()) {
                return@setOnClickListener
            }
            // The button text tells the two stages apart: while it still matches the first label,
            // a tap starts the animation; once showMoney has changed it, a tap pays out
            // currentMoney and closes.
            if(binding.payouts.text==StringDecoder.decode("")){
                startMoneyAnimation()
            }else{
                callback(currentMoney)
                dismiss()
            }

        }
        binding.close.setOnClickListener {
            // Closing pays only startMoney and removes the pending tick so the countdown cannot
            // start the animation after dismissal; countdownRunnable is already set because
            // startCountdown runs before any click can arrive.
            callback(startMoney)
            handler?.removeCallbacks(countdownRunnable!!)
            dismiss()
        }
        startCountdown()
    }

    private fun startMoneyAnimation() {
        if (animationStarted) return
        if (handler != null) {
            // Removing the pending tick keeps the countdown from calling this method again.
            handler!!.removeCallbacks(countdownRunnable!!)
        }
        viewModel.requestTaskReward()
        animating = true
        animationStarted = true
        MoneyDoubleAnimator.startDoubling(
            startMoney,
            { newMoney: Float ->
                binding.doubleMoney.text =
                    String.format(StringDecoder.decode(""), newMoney)
            }) {
            animating = false
            if (animationStarted) {
                return@startDoubling
            }
            showMoney(currentMoney)
        }
    }

    private fun loadImages() {
        ImageLoader3.with(context.applicationContext)
            .load(StringDecoder.decode(""))
            .into(binding.weixinIcon)

        ImageLoader3.with(context.applicationContext)
            .load(StringDecoder.decode(""))
            .into(binding.close)
        ImageLoader3
            .with(context.applicationContext)
            .load(
                redPacketUrl
            )
            .into(binding.redPackIcon)

        ImageLoader3.with(context.applicationContext)
            .load(StringDecoder.decode(""))
            .into(binding.guideIv)
        GlideUtils.loadBackground(
            StringDecoder.decode(""),
            binding.doubleTv,
        )

    }

    /**
     * Switches the dialog to its result stage, writing the formatted amount and replacing the
     * labels, including the payout text that the click handler compares against.
     */
    private fun showMoney(target: Float) {
        binding.doubleMoney.text = String.format(StringDecoder.decode(""), target)
        binding.doubleTv.text = StringDecoder.decode("")
        binding.payouts.text = StringDecoder.decode("")
        binding.countTv.text = StringDecoder.decode("")
        GlideUtils.loadBackground(StringDecoder.decode(""), binding.doubleTv)
    }

    // Ticks once per second; when the countdown runs out the doubling starts by itself
    private fun startCountdown() {
        // Uses the main looper so the runnable updates the views on the UI thread.
        handler = Handler(Looper.getMainLooper())
        countdownRunnable = object : Runnable {
            override fun run() {
                // Each tick lowers the count and reposts itself after one second; at zero it stops
                // reposting, so starting from 5 the animation begins about six seconds after the
                // first post.
                if (countdown > 0) {
                    countdown--
                    binding.countTv.text = StringDecoder.decode("") + countdown + StringDecoder.decode("")
                    handler?.postDelayed(this, 1000)
                } else {
                    startMoneyAnimation()
                }
            }
        }
        handler?.postDelayed(countdownRunnable!!, 1000)
    }
}
