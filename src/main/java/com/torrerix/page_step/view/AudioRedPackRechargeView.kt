/*
 * Shows a red-packet recharge widget with a 60-second cooldown that survives the view being
 * recreated. A click on the recharge image shows CrashRedPacketDialog, stores the click time in
 * MMKV and starts charging. While charging, a linear animator fills chargeImage's progress and a
 * main-thread Handler counts the remaining seconds down. On attach, refreshState rereads the
 * stored time and either resumes a cooldown still under way or shows the ready state.
 */
package com.torrerix.page_step.view

import android.animation.ValueAnimator
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout

import com.torrerix.component.util.GlideUtils
import com.torrerix.page_step.data.StepViewData
import com.torrerix.page_step.databinding.CommonSdkAudioViewRedPackRechargeStyle1Binding
import com.torrerix.page_step.dialog.CrashRedPacketDialog

import unnamed.ImageLoader3
import unnamed.MmkvManager
import unnamed.StringDecoder
import unnamed.TimeUtils

class AudioRedPackRechargeView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null
) : FrameLayout(context, attributeSet) {
    /**
     * Fraction of the charge already done, from 0 to 1; each new animator starts from this value.
     */
    private var progress = 0f
    /**
     * Seconds left in the cooldown; 0 means ready to charge.
     */
    private var countdown = 0
    /**
     * Inflated without a parent; init attaches its root to this layout.
     */
    private val binding = CommonSdkAudioViewRedPackRechargeStyle1Binding.inflate(LayoutInflater.from(context))
    private var urlCharge = StringDecoder.decode("")
    private var unChargeUrl = StringDecoder.decode("")
    /**
     * Placeholder until createAnimator replaces it on each charge.
     */
    private var animator: ValueAnimator = ValueAnimator.ofFloat(progress, 1f)
    private var data = StepViewData()

    /**
     * Builds a fresh animator from the current progress up to 1, so a resumed charge continues
     * from where the bar stood.
     */
    private fun createAnimator() {
        this.animator = ValueAnimator.ofFloat(this.progress, 1f)
        // 60 * 1000 ms, one full minute.
        this.animator.duration = 60 * 1000
        this.animator.interpolator = LinearInterpolator()
        this.animator.addUpdateListener { animation ->
            binding.chargeImage.setProgress(animation.animatedValue as Float)
        }
    }

    /**
     * 保存充电时的时间戳
     */
    private fun saveTimestamp() {
        // refreshState later measures elapsed time against this stored click time.
        val currentTimeMillis = System.currentTimeMillis()
        MmkvManager.getMmkv(context).putLong(StringDecoder.decode(""), currentTimeMillis)
    }

    /**
     * 开始倒计时
     */
    private fun startCountdown() {
        binding.rechargeCount.visibility = View.VISIBLE
        // Each tick reposts the same Runnable, so the countdown drops one step per second until it
        // reaches zero.
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed(object : Runnable {
            override fun run() {
                --countdown
                binding.rechargeCount.text = TimeUtils.instance.formatSecondsAsMinutes(countdown)
                // At zero the view returns to the same ready state as the else branch of
                // refreshState.
                if (countdown > 0) {
                    handler.postDelayed(this, 1000)
                } else {
                    binding.guideImage.visibility = View.VISIBLE
                    binding.rechargeState.text = StringDecoder.decode("")
                    binding.rechargeCount.visibility = View.GONE
                    binding.rechargeImage.isEnabled = true
                }
            }
        }, 1000)
    }

    /**
     * 获取充电时间戳
     */
    private fun getTimestamps(): Long = MmkvManager.getMmkv(context).getLong(StringDecoder.decode(""), 0L)

    /**
     * 开始充电
     */
    private fun beginCharge() {
        // The animator is rebuilt before it starts because its start value comes from the progress
        // the caller has just set.
        createAnimator()
        animator.start()
        startCountdown()
    }


    private fun refreshState() {
        ImageLoader3.with(context.applicationContext)
            .load(StringDecoder.decode(""))
            .into(binding.guideImage)
        //红包充电图
        ImageLoader3.with(context.applicationContext)
            .load(urlCharge)
            .into(binding.chargeImage)
        //红包去充电图
        ImageLoader3.with(context.applicationContext)
            .load(unChargeUrl)
            .into(binding.rechargeImage)
        //正常状态下设置背景和进度为满

        GlideUtils.instance
            .loadBackground(StringDecoder.decode(""), binding.rechargeBg)
        binding.chargeImage.setProgress(1f)

        // Whole seconds since the last charge began. With nothing stored, the default 0L makes
        // this very large, so the ready branch is taken.
        val t = ((System.currentTimeMillis() - getTimestamps()) / 1000).toInt()
        this.countdown = t
        // Only a charge started 1 to 59 seconds ago resumes. For example, 20 s elapsed gives
        // countdown 40 and progress (60-40)/60 ≈ 0.33.
        if (1 <= this.countdown && 59 >= this.countdown) {
            binding.guideImage.visibility = View.GONE
            binding.rechargeCount.visibility = View.VISIBLE
            binding.rechargeState.text = StringDecoder.decode("")
            binding.rechargeImage.isEnabled = false
            this.countdown = 60 - this.countdown
            this.progress = (60f - this.countdown) / 60f
            binding.chargeImage.setProgress(this.progress)
            beginCharge()
        } else {
            // Zero, negative, or 60 or more seconds elapsed: the bar is full, the button is
            // enabled and the counters are reset.
            binding.guideImage.visibility = View.VISIBLE
            binding.rechargeState.text = StringDecoder.decode("")
            binding.rechargeCount.visibility = View.GONE
            binding.rechargeImage.isEnabled = true
            binding.chargeImage.setProgress(1f)
            this.progress = 0f
            this.countdown = 0
        }
    }

    /**
     * Returns this for chaining; the data is read only when the recharge image is clicked.
     */
    fun withData(data: StepViewData): AudioRedPackRechargeView {
        this.data = data
        return this
    }

    init {
        addView(binding.root)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Deferred to the message queue so that it runs after the attach pass.
        post {
            refreshState()
        }
    }

    fun setStartChargeListener(reward: () -> Unit) {
        binding.rechargeImage.setOnClickListener{
            data.let {
                // reward is handed to the dialog as its callback; this handler never calls it
                // directly.
                CrashRedPacketDialog(context,it,{
                    reward.invoke()
                }).show()
            }
            // Saved on every click, so a recreated view resumes this same cooldown.
            saveTimestamp()
            binding.rechargeState.text = StringDecoder.decode("")
            binding.guideImage.visibility = View.GONE
            // Starts a full 60-second cooldown from an empty bar. Disabling the image blocks
            // repeat clicks until the countdown ends.
            countdown = 60
            progress = 0f
            binding.rechargeImage.isEnabled = false
            beginCharge()
        }
    }

    /**
     * Stored so that refreshState loads the same image again on attach.
     */
    fun setUnChargeUrl(url: String) {
        this.unChargeUrl = url
        ImageLoader3.with(context.applicationContext)
            .load(url)
            .into(binding.rechargeImage)
    }

    /**
     * Stored so that refreshState loads the same image again on attach.
     */
    fun setUrlCharge(url: String) {
        this.urlCharge = url
        ImageLoader3.with(context.applicationContext)
            .load(url)
            .into(binding.chargeImage)
    }
}
