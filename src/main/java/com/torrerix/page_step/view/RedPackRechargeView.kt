package com.torrerix.page_step.view

import android.animation.ValueAnimator
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.torrerix.page_step.data.StepViewData
import com.torrerix.page_step.databinding.CommonSdkStepViewRedPackRechargeBinding
import com.torrerix.page_step.dialog.CrashRedPacketDialog
import unnamed.ImageLoader3
import unnamed.MmkvManager
import unnamed.StringDecoder
import unnamed.TimeUtils

/**
 * 红包充值动画
 */
class RedPackRechargeView : FrameLayout {
    /**
     * The inflated layout is attached as this view's only child in the two-argument constructor,
     * so every binding reference assumes that constructor ran.
     */
    private val binding =
        CommonSdkStepViewRedPackRechargeBinding.inflate(LayoutInflater.from(context))

    /**
     * Progress fraction from 0 to 1. It is the starting value of the progress animator and is set
     * when charging resumes after reattachment.
     */
    private var progress = 0f
    private var urlCharge = StringDecoder.decode("") //充电中图片
    private var unChargeUrl = StringDecoder.decode("") //充电口图片
    /**
     * Seconds left in the charge cycle. It is decremented once per tick and starts at 60 on a
     * click, or at the remaining seconds when charging resumes.
     */
    private var countdown = 0

    /**
     * A placeholder that setupProgressAnimator replaces before each start, so listeners are only
     * added to the new instance.
     */
    private var animator = ValueAnimator.ofFloat(0f, 1f)
    /**
     * Stays an empty StepViewData until withData is called, and the recharge dialog receives
     * whatever is held at click time.
     */
    private var data: StepViewData = StepViewData()

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        addView(binding.root)
    }


    /**
     * 设置弹窗使用的数据
     */
    fun withData(data: StepViewData): RedPackRechargeView {
        this.data = data
        return this
    }

    /**
     * 进度动画逻辑
     */
    private fun setupProgressAnimator() {
        // Starts from the current progress so a resumed cycle continues from its partial value
        // rather than from zero.
        animator = ValueAnimator.ofFloat(progress, 1f)
        animator.duration = 60000 // 总时长为 60 秒
        animator.interpolator = LinearInterpolator()
        animator.addUpdateListener { animation ->
            binding.chargeIv.setProgress(animation.animatedValue as Float)
        }
    }


    /**
     * 保存当前时间戳
     */
    private fun saveTimestamp() {
        val currentTimeMillis = System.currentTimeMillis()
        // The saved click time lets loadImages work out on the next attach how far the cycle has
        // run.
        MmkvManager.getInstance(context).putLong(StringDecoder.decode(""), currentTimeMillis)
    }

    /**
     * 获取保存的时间戳
     */
    private fun getTimestamps(): Long {
        // Returns 0 if nothing was saved, which makes the elapsed time huge and sends loadImages
        // to its reset branch.
        val timestamp = MmkvManager.getInstance(context).getLong(StringDecoder.decode(""), 0)
        return timestamp
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Deferred with post so image loading and the resume check run after the view is attached,
        // and again on every reattach.
        post {
            loadImages()
        }
    }

    /**
     * 点击充值监听
     */
    fun setStartChargeListener(reward: () -> Unit) {
        binding.rechargeIv.setOnClickListener {
            // The dialog is shown before the timestamp is saved and the view is disabled, and
            // reward is handed to the dialog rather than called here.
            CrashRedPacketDialog(context, data, reward).show()
            // 记录当前时间戳
            saveTimestamp()
            // 倒计时文本
            binding.rechargeState.text = StringDecoder.decode("")
            // 隐藏引导的指导文案
            binding.guideIv.isVisible = false
            // 设置倒计时
            countdown = 60
            // 进度 0 ~ 100%
            progress = 0f
            // 防止重复点击
            binding.rechargeIv.isEnabled = false

            // 进行倒计时
            startCharging()
        }
    }

    /**
     * 开始执行动画和倒计时
     */
    private fun startCharging() {
        // 设置进度动画
        setupProgressAnimator()
        // 开始进度
        animator.start()
        // 开始倒计时
        startCountdown()
    }

    /**
     * 开始倒计时函数
     */
    private fun startCountdown() {
        binding.rechargeCount.isVisible = true // 显示倒计时文本

        // A new main-thread Handler is created for each countdown, and ticks are posted to it.
        val handler = Handler(Looper.getMainLooper())

        val countdownRunnable = object : Runnable {
            override fun run() {
                // The first tick fires one second after start, so starting at 60 gives 60 ticks
                // that show 59 down to 0.
                countdown--
                binding.rechargeCount.text = TimeUtils.instance.formatSecondsAsMinutes(countdown)

                // Reschedules only while time remains. At zero the view returns to its idle,
                // clickable state.
                if (countdown > 0) {
                    handler.postDelayed(this, 1000) // 每秒执行一次
                } else {
                    // 充电完毕
                    binding.guideIv.isVisible = true
                    binding.rechargeState.text = StringDecoder.decode("")
                    binding.rechargeCount.isVisible = false
                    binding.rechargeIv.isEnabled = true
                }
            }
        }

        handler.postDelayed(countdownRunnable, 1000) // 开始倒计时
    }


    /**
     * 加载图片资源
     */
    private fun loadImages() {
        ImageLoader3.with(context.applicationContext)
            .load(StringDecoder.decode(""))
            .into(binding.guideIv)
        ImageLoader3.with(context.applicationContext)
            .load(urlCharge)
            .into(binding.chargeIv)
        ImageLoader3.with(context.applicationContext)
            .load(unChargeUrl)
            .into(binding.rechargeIv)

        binding.chargeIv.setProgress(1f)

        // 判断是否可以继续充电
        val elapsedTimeMillis = System.currentTimeMillis() - getTimestamps()
        // Integer division truncates, so 1999 ms counts as 1 second.
        val elapsedTime = (elapsedTimeMillis / 1000).toInt()
        countdown = elapsedTime
        // Only 1 to 59 seconds resumes the cycle. Zero, a negative value from a clock change, and
        // 60 or more all fall through to the reset branch.
        if (elapsedTime >= 1 && elapsedTime <= 59) {
            //可以继续倒计时
            binding.guideIv.isVisible = false
            binding.rechargeCount.isVisible = true
            binding.rechargeState.text = StringDecoder.decode("")
            binding.rechargeIv.isEnabled = false
            // 可以继续充电，并且设置进度和倒计时
            countdown = 60 - countdown

            // Worked example: 20 s elapsed gives countdown 40 and progress (60 − 40) / 60 ≈ 0.333,
            // and the animator then runs from 0.333 to 1.
            progress = (60f - countdown) / 60f
            binding.chargeIv.setProgress(progress)
            startCharging()
        } else {
            // 清空进度和倒计时
            binding.guideIv.isVisible = true
            binding.rechargeState.text = StringDecoder.decode("")
            binding.rechargeCount.isVisible = false
            binding.rechargeIv.isEnabled = true
            binding.chargeIv.setProgress(1f)

            countdown = 0 // 清空倒计时
            progress = 0f //清空进度
        }
    }

    /**
     * 改变未充电图片
     */
    fun setUnChargeUrl(url: String) {
        // The stored URL is also used by loadImages on the next attach, so the change survives
        // reattachment.
        unChargeUrl = url
        ImageLoader3.with(context.applicationContext)
            .load(url)
            .into(binding.rechargeIv)
    }

    /**
     * 改变充电中动画图片
     */
    fun setUrlCharge(url: String) {
        // As with setUnChargeUrl, the field keeps the new URL for later loadImages calls.
        urlCharge = url
        ImageLoader3.with(context.applicationContext)
            .load(url)
            .into(binding.chargeIv)
    }
}
