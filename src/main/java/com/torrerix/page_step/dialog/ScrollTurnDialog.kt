/*
 * Shows a dialog that offers to raise a starting amount. Tapping the pulsing button plays a video
 * through VideoUtils, and its start or load callback shows group, requests the reward from
 * RewardViewModel and runs a three-second count-up in turnTv. The final amount appears only once
 * the count-up has ended and the reward LiveData has delivered, whichever happens last;
 * isAnimating and rewardLoaded coordinate the two paths. Showing it also adds the amount to the
 * stored point total and sets stage to 1, so the next tap passes targetMoney to reward and
 * dismisses, while close passes back startMoney.
 */
package com.torrerix.page_step.dialog

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.LinearInterpolator
import androidx.lifecycle.LifecycleOwner
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.component.util.GlideUtils
import com.torrerix.page_step.data.StepViewData
import com.torrerix.page_step.databinding.CommonSdkStepDialogTurnTableBinding
import com.torrerix.page_step.utils.VideoUtils
import com.branevan.game.business.ad.BusinessAdLoader
import unnamed.ClickHelper
import unnamed.DimensionUtils
import unnamed.ImageLoader3
import unnamed.PulseAnimationManager
import unnamed.RewardViewModel
import unnamed.StringDecoder

class ScrollTurnDialog(
    context: Context,
    private val startMoney: Float,
    private val activity: Activity,
    private val lifecycleOwner: LifecycleOwner,
    private val reward: (Float) -> Unit,
    private val stepViewData: StepViewData,
    private val onDismiss: (Float) -> Unit,
) :
    BaseDialog<CommonSdkStepDialogTurnTableBinding>(context) {
    /**
     * 0 means a tap on turnDouble starts the video; 1 means the final amount is on screen and a
     * tap claims it.
     */
    private var stage = 0

    /**
     * True from the start of the count-up until its end callback, so the observer knows whether to
     * show the result now or leave it to the animation end.
     */
    private var isAnimating = false
    /**
     * Set true when the reward is requested and cleared by the observer, so while true the reward
     * is still pending and the observer must show the result.
     */
    private var rewardLoaded = false

    private var imageUrl = StringDecoder.decode("")
    private var coverUrl = StringDecoder.decode("")
    /**
     * Used as the count-up target until the reward arrives; with startMoney 0.3 the bar first
     * heads towards 0.6.
     */
    private var targetMoney = startMoney * 2

    private val pointManager = RewardViewModel()

    override fun inflateBinding(): CommonSdkStepDialogTurnTableBinding {
        return CommonSdkStepDialogTurnTableBinding.inflate(LayoutInflater.from(context))
    }

    override fun onViewInflate() {
// 设置初始样式和动画
        binding.turnTv.setCharacterLists(
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode("")
        )
        // Each text change rolls through the character lists for only 10 ms, so the per-frame
        // updates of the count-up stay readable.
        binding.turnTv.setAnimationDuration(10L)
        binding.turnTv.setAnimationInterpolator(AccelerateInterpolator())
        pointManager.reward.observe(lifecycleOwner) {
            // A missing value becomes 0, so the target collapses to startMoney; optionPoint 5000
            // with startMoney 0.5 gives 5000 / 10000 + 0.5 = 1.0.
            targetMoney = it?.data?.integral?.optionPoint ?: 0.0f
            targetMoney = targetMoney / 10000f
            targetMoney += startMoney
            rewardLoaded = false
            if (isAnimating) {
                // 动画正在执行，等待动画结束
            } else {
                // 动画已经结束，直接调用方法
                showFinalRewardText()
            }
        }
        // loadGenderImages runs after loadImages so its loads into topIv, turnDouble, bottomIv and
        // the background replace the defaults.
        setupViews()
        loadImages()
        loadGenderImages()
    }

    private fun onRewardReady() {
        binding.guideIv.visibility = View.GONE
        binding.turnDouble.visibility = View.INVISIBLE
        ImageLoader3.with(context.applicationContext).load(coverUrl)
            .into(binding.turnDouble)
        binding.group.visibility = View.VISIBLE
        rewardLoaded = true
        // The request is sent only after rewardLoaded is set, so an observer callback always sees
        // the pending state and clears it.
        pointManager.requestReward()
        startMoneyAnimation()
    }

    private fun startMoneyAnimation() {
        isAnimating = true
// 金额动画，使用自定义的 animateValue 方法
        animateValue({ fraction ->
            binding.loadingProgress.setProgress(fraction)
            // targetMoney is read on every frame, so a reward arriving mid-animation retargets the
            // remaining frames; at fraction 0.5 with 0.5 to 1.0 the text shows 0.75.
            val currentMoney = startMoney + (targetMoney - startMoney) * fraction
            binding.turnTv.setText(String.format(StringDecoder.decode(""), currentMoney))
        }, {
            isAnimating = false
            // Still true means the observer has not fired yet and will show the result itself once
            // it does.
            if (rewardLoaded) {
// 奖励数据尚未返回，由观察者负责显示
            } else {
                showFinalRewardText()
            }
        })
    }

    private fun showFinalReward() {
        // The current targetMoney is added to the total read from loadTotalPoint and passed to
        // savePointsIfNotEnabled.
        pointManager.savePointsIfNotEnabled(
            pointManager.loadTotalPoint(
                context,
            ) + targetMoney,
            context,
        )
    }

    private fun setupViews() {
        // 56 sp is converted to pixels before being set, since setTextSize here takes the pixel
        // value.
        binding.turnTv.setTextSize(DimensionUtils.spToPx(context, 56).toFloat())
        binding.turnTv.setTextColor(Color.parseColor(StringDecoder.decode("")))
        binding.turnTv.setText(String.format(StringDecoder.decode(""), startMoney))
        binding.close.setOnClickListener {
            // Closing reports the untouched startMoney rather than any counted-up amount.
            onDismiss.invoke(startMoney)
            dismiss()
        }
        binding.turnTv.setGravity(Gravity.CENTER)
        ClickHelper.playShakeAnimation(binding.guideIv, context)
        PulseAnimationManager.startPulse(binding.turnDouble)
        binding.turnDouble.setOnClickListener {
            // Repeated taps inside the throttle window are ignored, so a single tap cannot start
            // two videos or claim twice.
            if (ClickHelper.isClickThrottled()) {
                return@setOnClickListener
            }
            if (stage == 0) {
                VideoUtils.playVideo(
                    activity,
                    object : BusinessAdLoader.AdListener {
                        override fun onStart() {
                            // onStart and onLoaded both route to onRewardReady, so either ad
                            // callback starts the reward flow.
                            onRewardReady()
                        }

                        override fun onLoaded(
                            ecpm: Int?,
                            sameResource: Boolean?,
                            adType: Int?,
                            adPlaform: String?,
                        ) {
                            onRewardReady()
                        }

                        override fun onEcpmChanged(ecpm: Int?) {
                        }
                    },
                )
            } else {
                // Second tap: hands targetMoney to the caller, closes, and resets stage.
                binding.isTurnGroup.visibility = View.GONE
                reward.invoke(targetMoney)
                dismiss()
                stage = 0
            }
        }
    }

    private fun animateValue(
        updateValue: (Float) -> Unit,
        endAnimator: () -> Unit,
    ) {
        // Drives fraction from 0 to 1 linearly over 3000 ms, passing each value to updateValue and
        // calling endAnimator once it finishes.
        val animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 3000 // 设置动画持续时间为3000毫秒
            interpolator = LinearInterpolator() // 设置线性插值器
            addUpdateListener { animation ->
                updateValue(animation.animatedValue as Float) // 强制转换为 Float 类型
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator?) {
// 可以在这里添加动画开始时的处理逻辑
                }

                override fun onAnimationEnd(animation: Animator?) {
// 动画结束后调用传入的结束回调
                    endAnimator()
                }

                // A cancelled animation also reaches onAnimationEnd, so endAnimator still runs.
                override fun onAnimationCancel(animation: Animator?) {
// 可以在这里添加动画被取消时的处理逻辑
                }

                override fun onAnimationRepeat(animation: Animator?) {
// 可以在这里添加动画重复时的处理逻辑
                }
            })
            start()
        }
    }

    private fun showFinalRewardText() {
        binding.turnTv.setText(String.format(StringDecoder.decode(""), targetMoney))
        binding.group.visibility = View.GONE
        binding.guideIv.visibility = View.VISIBLE
        binding.turnDouble.visibility = View.VISIBLE
        binding.isTurnGroup.visibility = View.VISIBLE
        // Switches the turnDouble click to the claim branch.
        stage = 1
        // Each call stores the current targetMoney again, so every time the result is shown it is
        // added to the saved total.
        showFinalReward()
    }

    private fun loadImages() {
        ImageLoader3.with(context.applicationContext).load(imageUrl)
            .into(binding.turnDouble)
        ImageLoader3.with(context.applicationContext)
            .load(StringDecoder.decode(""))
            .into(binding.bottomIv)
        ImageLoader3.with(context.applicationContext)
            .load(StringDecoder.decode(""))
            .into(binding.close)
        ImageLoader3.with(context.applicationContext)
            .load(StringDecoder.decode(""))
            .into(binding.topIv)
        ImageLoader3.with(context.applicationContext)
            .load(StringDecoder.decode(""))
            .into(binding.guideIv)
        // GlideUtils sets the image as the layout background instead of loading into an ImageView.
        GlideUtils.loadBackground(StringDecoder.decode(""), binding.layout)

        ImageLoader3.with(context.applicationContext)
            .load(StringDecoder.decode(""))
            .into(binding.isTurnIv)
    }

    private fun loadGenderImages() {
        // Only the value 3 changes the artwork; any other value keeps what loadImages set.
        when (stepViewData.isMan) {
            3 -> {
                ImageLoader3.with(context.applicationContext)
                    .load(StringDecoder.decode(""))
                    .into(binding.topIv)
                GlideUtils.loadBackground(StringDecoder.decode(""), binding.layout)
                // coverUrl is read later by onRewardReady, so this choice also decides the image
                // shown while the reward loads.
                coverUrl = StringDecoder.decode("")
                imageUrl = StringDecoder.decode("")
                ImageLoader3.with(context.applicationContext).load(imageUrl)
                    .into(binding.turnDouble)
                ImageLoader3.with(context.applicationContext)
                    .load(StringDecoder.decode(""))
                    .into(binding.bottomIv)
            }
        }
    }
}
