/*
 * A payouts dialog shows a points total, three selectable payout tiers and a progress bar of
 * watched videos toward a target of 5, or 10 once the payout has been shown. The selected tier is
 * kept in state (0, 1 or 2) by the showState functions, and payoutsButton acts on that value.
 * Progress goes through viewModel.loadTime and saveTime. The last claim day is kept in MmkvManager
 * as a start-of-day timestamp. onViewInflate first observes the reward, then wires listeners in
 * initView, then fills views in loadContent. loadContent's simulated clicks leave the 150 tier
 * selected.
 */
package com.torrerix.page_step.dialog

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.torrerix.component.dialog.BaseDialog
import unnamed.DateUtils2
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.util.ToastUtil
import com.torrerix.page_step.R
import com.torrerix.page_step.data.StepViewData
import com.torrerix.page_step.databinding.CommonSdkStepDialogPayoutsBinding
import com.torrerix.page_step.utils.VideoUtils
import com.branevan.game.business.ad.BusinessAdLoader
import unnamed.ClickHelper
import unnamed.ImageLoader3
import unnamed.MmkvManager
import unnamed.PulseAnimationManager
import unnamed.RewardViewModel
import unnamed.StringDecoder

class PayoutsDialog(
    context: Context,
    private val stepViewData: StepViewData,
    val activity: Activity,
    val viewModel: RewardViewModel,
    private val lifecycleOwner: LifecycleOwner,
    private val onDismiss: () -> Unit
) : BaseDialog<CommonSdkStepDialogPayoutsBinding>(context) {

    /**
     * Selected tier: 0 for the random amount, 1 for 150, 2 for 360. Only showStateZero,
     * showStateOne and showStateTwo assign it.
     */
    private var state = 0
    /**
     * Balance compared against 150 and 360 by the tier logic. loadContent clamps it to at most
     * 149.9.
     */
    private var amount = 0f

    override fun inflateBinding(): CommonSdkStepDialogPayoutsBinding {
        return CommonSdkStepDialogPayoutsBinding.inflate(LayoutInflater.from(context))
    }

    override fun onViewInflate() {
        // Null anywhere in the chain gives 0. The point is divided by 10000, so 1,500,000 becomes
        // 150.0, which is shown as 149.9. Only the text changes here; amount is not updated.
        viewModel.doublingReward.observe(lifecycleOwner) {
            val point = it?.data?.integral?.point ?: 0f
            val point_s = point / 10000
            binding.totalMoney.text = String.format(StringDecoder.decode(""), point_s.toDouble())
            if(point_s.toDouble() >= 149.9) {
                binding.totalMoney.text = String.format(StringDecoder.decode(""), 149.9f.toDouble())
            }
        }
        // initView must run before loadContent, because loadContent's performClick calls need the
        // tier listeners already set.
        initView()
        loadContent()
    }

    private fun initView() {
        PulseAnimationManager.startPulse(binding.payoutsLayout)
        ClickHelper.playShakeAnimation(binding.guideIv, context)

        binding.close.setOnClickListener {
            // onDismiss runs before the dialog closes, matching the order used in
            // hideHintAndShowAdDialog.
            onDismiss.invoke()
            dismiss()
        }
        binding.randomMoney.root.setOnClickListener {
            // Disabling the chosen tier blocks repeat clicks on it, and the other two are
            // re-enabled. Colors are reset before the chosen state applies its highlight.
            binding.randomMoney.root.isEnabled = false
            binding.money150.root.isEnabled = true
            binding.money360.root.isEnabled = true

            resetTextColors()
            showStateZero()
        }
        binding.money150.root.setOnClickListener {
            binding.randomMoney.root.isEnabled = true
            binding.money150.root.isEnabled = false
            binding.money360.root.isEnabled = true
            resetTextColors()
            showStateOne()

        }
        binding.money360.root.setOnClickListener {
            binding.randomMoney.root.isEnabled = true
            binding.money150.root.isEnabled = true
            binding.money360.root.isEnabled = false
            resetTextColors()
            showStateTwo()
        }

        binding.payoutsRuler.setOnClickListener {
            // Throttled so that rapid taps do not stack several dialogs.
            if (ClickHelper.isClickThrottled()) return@setOnClickListener
            RulerDialog(context).show()
        }
        binding.record.setOnClickListener {
            if (ClickHelper.isClickThrottled()) return@setOnClickListener
            PayoutsRecordDialog(context).show()
        }

            binding.payoutsButton.setOnClickListener {
                // Dispatches on the tier chosen last.
                when (state) {
                    0 -> {
                        // A claim already saved for today makes the button do nothing.
                        if (getLastClaimTime() == DateUtils2.startOfDay(System.currentTimeMillis())) {
                            return@setOnClickListener
                        }
                        // The wheel opens only after an earlier claim exists and progress exactly
                        // equals the target, for example 5 of 5 before markPayoutShown. With no
                        // prior claim (0) nothing happens. Once the wheel completes, the target
                        // becomes 10, today's claim is saved and progress restarts at 1.
                        if (getLastClaimTime() != 0L){
                            if (viewModel.loadTime(context) == if (viewModel.isPayoutShown(context)) 10 else 5) {
                                WheelTurnDialog(context, stepViewData) {
                                    viewModel.requestDoublingReward(showPayoutsDialog = false)
                                    viewModel.markPayoutShown(context)
                                    saveLastClaimTime()
                                    viewModel.saveTime(1, context)
                                    updateProgress()
                                }.show()
                                return@setOnClickListener
                            }
                        }
                    }

                    1 -> {
                        // With enough balance a confirm dialog opens; otherwise control passes to
                        // the ad flow and this dialog closes.
                        if (amount >= 150) {
                            WithdrawSureDialog(context, "150") {
                                ToastUtil.showToast(context, StringDecoder.decode(""))
                            }.show()
                        } else {
                            hideHintAndShowAdDialog()
                        }
                    }

                    2 -> {
                        if (amount >= 360) {
                            WithdrawSureDialog(context, "360") {
                                ToastUtil.showToast(context, StringDecoder.decode(""))
                            }.show()
                        } else {
                            hideHintAndShowAdDialog()
                        }
                    }
                }
            }

            binding.videoLayout.setOnClickListener {
                if (it.id == R.id.video_layout) {
                    // Once progress has reached the current target (5 or 10), further taps are
                    // ignored.
                    if (viewModel.loadTime(context) >= if (viewModel.isPayoutShown(context)) 10 else 5) {
                        return@setOnClickListener
                    }
                    hideHintAndShowAdDialog()
                }
            }

        binding.toFinish.setOnClickListener {
            if (ClickHelper.isClickThrottled()) return@setOnClickListener
            // Throttled; the reward flow either opens the wheel or plays a video.
            openRewardFlow()
        }
    }

    private fun resetTextColors() {
        binding.randomMoney.tv.setTextColor(Color.parseColor(StringDecoder.decode("")))
        binding.money360.tv.setTextColor(Color.parseColor(StringDecoder.decode("")))
        binding.money150.tv.setTextColor(Color.parseColor(StringDecoder.decode("")))
        binding.money360.textView36.setTextColor(Color.parseColor(StringDecoder.decode("")))
        binding.money150.textView36.setTextColor(Color.parseColor(StringDecoder.decode("")))
    }

    /**
     * Progress equal to the target opens the wheel instead of a video. This path saves no claim
     * day, unlike the payoutsButton path.
     */
    private fun openRewardFlow() {
        var progress = viewModel.loadTime(context)
        val target = if (viewModel.isPayoutShown(context)) 10 else 5
        if (progress == target) {
            WheelTurnDialog(context, stepViewData) {
                viewModel.requestDoublingReward(showPayoutsDialog = false)
                viewModel.markPayoutShown(context)
                viewModel.saveTime(1, context)
                updateProgress()
            }.show()
            return
        }

        // progress is a captured local var, so each counted callback increments it once. With a
        // target of 10 and progress 7, a video stores 8.
        VideoUtils.playVideo(activity, object : BusinessAdLoader.AdListener {
            // one video counts once, though both its callbacks may come
            private var counted = false

            override fun onStart() {
                if (counted) return
                counted = true
                // Values past the target are not saved, although the view is still refreshed and
                // the reward is still requested.
                if (++progress <= target) {
                    viewModel.saveTime(progress, context)
                }
                updateProgress()
                viewModel.requestDoublingReward(showPayoutsDialog = false)
            }

            override fun onLoaded(ecpm: Int?, sameResource: Boolean?, adType: Int?, adPlaform: String?) {
                if (counted) return
                counted = true
                if (++progress <= target) {
                    viewModel.saveTime(progress, context)
                }
                updateProgress()
                viewModel.requestDoublingReward(showPayoutsDialog = false)
            }

            override fun onEcpmChanged(ecpm: Int?) {}
        })
    }

    private fun loadContent() {
        // This value is overwritten below by viewModel.loadTotalPoint.
        amount = RewardViewModel().loadTotalPoint(context)
        GlideUtils.loadBackground(StringDecoder.decode(""), binding.videoLayout)
        ImageLoader3.with(context.applicationContext).load(StringDecoder.decode("")).into(binding.unLockBg)
        ImageLoader3.with(context.applicationContext).load(StringDecoder.decode("")).into(binding.playIv)
        ImageLoader3.with(context.applicationContext).load(stepViewData.redPacketUrl).into(binding.redPackIv)
        ImageLoader3.with(context.applicationContext).load(stepViewData.redPacketUrl).into(binding.redPacket)
        ImageLoader3.with(context.applicationContext).load(StringDecoder.decode("")).into(binding.close)
        ImageLoader3.with(context.applicationContext).load(StringDecoder.decode("")).into(binding.guideIv)

        // Hides the tier tags and sets the fixed tier labels before any tier is selected.
        binding.money150.topTv.visibility = View.GONE
        binding.money360.topTv.visibility = View.GONE
        binding.randomMoney.textView36.visibility = View.INVISIBLE
        binding.money150.tv.text = StringDecoder.decode("")
        binding.money360.tv.text = StringDecoder.decode("")
        binding.randomMoney.tv.textSize = 15f
        binding.randomMoney.tv.text = StringDecoder.decode("")

        amount = viewModel.loadTotalPoint(context)
        binding.totalMoney.text = String.format(StringDecoder.decode(""), amount.toDouble())
        // A balance of 200.0 is stored and shown as 149.9, so the tier checks compare against
        // 149.9.
        if(amount.toDouble() >= 149.9) {
            amount = 149.9f
            binding.totalMoney.text = String.format(StringDecoder.decode(""), amount.toDouble())
        }

        updateProgress()

        // Both clicks run their listeners in order. showStateZero applies the claim-day UI first,
        // and showStateOne then leaves state at 1.
        binding.randomMoney.root.performClick() // 模拟点击
        binding.money150.root.performClick() // 模拟点击
    }

    /**
     * maxStep is 10 after markPayoutShown and 5 otherwise. The bar gets progress/maxStep, so 3 of
     * 5 gives 0.6. Reaching maxStep switches the title and toFinish to their completed texts, and
     * progressTv reads like "3/5".
     */
    internal fun updateProgress() {
        val progress = viewModel.loadTime(context)
        val showMore = viewModel.isPayoutShown(context)
        val maxStep = if (showMore) 10 else 5
        binding.title.text = StringDecoder.decode("")+"${if (showMore) 10 else 5}${StringDecoder.decode("")}"
        binding.progress.setProgress(progress.toFloat() / maxStep)
        if (progress == maxStep) {
            binding.title.text = StringDecoder.decode("")
            binding.progressTv.text = "$progress/${if (showMore) 10 else 5}"
            binding.toFinish.text = StringDecoder.decode("")
        } else {
            binding.toFinish.text = StringDecoder.decode("")
            binding.progressTv.text = "$progress/${if (showMore) 10 else 5}"
        }
    }

    /**
     * The pulse is stopped and onDismiss invoked, then ProgressBarDialog is shown before this
     * dialog is dismissed.
     */
    private fun hideHintAndShowAdDialog() {
        hideHint()
        onDismiss.invoke()
        ProgressBarDialog(context, "", stepViewData = stepViewData).show()
        dismiss()
    }

    /**
     * 选中随机金额档位
     */
    private fun showStateZero() {
        // resetState restarts the pulse and guide first, and the claim-day branches below may hide
        // them again.
        resetState()
        state = 0
        binding.playIv.visibility = View.VISIBLE
        binding.payoutsButton.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
        binding.randomMoney.tv.setTextColor(Color.parseColor(StringDecoder.decode("")))
        binding.payoutsButton.text = StringDecoder.decode("")
        binding.randomMoney.root.isEnabled = false
        binding.money150.root.isEnabled = true
        binding.money360.root.isEnabled = true
        binding.randomMoney.topTv.apply {
            isEnabled = false
            setTextColor(Color.parseColor(StringDecoder.decode("")))
        }
        // Claimed today shows the done state and hides the hint. An earlier claim enables the
        // button and hides playIv. With no claim (0) the defaults set above stay.
        if(getLastClaimTime() == DateUtils2.startOfDay(System.currentTimeMillis())) {
            binding.unLock.text = StringDecoder.decode("")
            binding.payoutsButton.text = StringDecoder.decode("")
            binding.payoutsButton.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
            hideHint()
        } else if(getLastClaimTime() != 0L){
            binding.payoutsButton.text = StringDecoder.decode("")
            binding.payoutsButton.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
            binding.payoutsButton.isEnabled = true
            binding.playIv.visibility = View.INVISIBLE
        }
    }

    /**
     * 选中150档位
     */
    private fun showStateOne() {
        resetState()
        state = 1
        binding.payoutsButton.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
        binding.money150.tv.setTextColor(Color.parseColor(StringDecoder.decode("")))
        binding.money150.textView36.setTextColor(Color.parseColor(StringDecoder.decode("")))

        // playIv is made visible only in the short-balance branch; otherwise it keeps its previous
        // visibility.
        if (amount >= 150) {
            binding.payoutsButton.text =  StringDecoder.decode("")
        } else {
            binding.playIv.visibility = View.VISIBLE
            binding.payoutsButton.text = StringDecoder.decode("")
        }
        binding.randomMoney.topTv.apply {
            isEnabled = true
            setTextColor(Color.parseColor(StringDecoder.decode("")))
        }
    }

    /**
     * 选中360档位
     */
    private fun showStateTwo() {
        resetState()
        state = 2
        binding.payoutsButton.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
        binding.money360.tv.setTextColor(Color.parseColor(StringDecoder.decode("")))
        binding.money360.textView36.setTextColor(Color.parseColor(StringDecoder.decode("")))

        // Same rule as the 150 tier, with a threshold of 360.
        if (amount >= 360) {
            binding.payoutsButton.text = StringDecoder.decode("")
        } else {
            binding.playIv.visibility = View.VISIBLE
            binding.payoutsButton.text = StringDecoder.decode("")
        }
        binding.randomMoney.topTv.apply {
            isEnabled = true
            setTextColor(Color.parseColor(StringDecoder.decode("")))
        }
    }

    private fun resetState() {
        // Restarts the pulse and shows the guide; each showState function calls this first.
        PulseAnimationManager.startPulse(binding.payoutsLayout)
        binding.guideIv.visibility = View.VISIBLE
    }

    private fun hideHint() {
        PulseAnimationManager.cancelAll()
        binding.guideIv.visibility = View.GONE
    }

    /**
     * Returns 0 when no claim has been saved; the claim checks treat 0 as never claimed.
     */
    internal fun getLastClaimTime(): Long = MmkvManager.getInstance(context).getLong(StringDecoder.decode(""), 0L)

    internal fun saveLastClaimTime() {
        // Stores the same startOfDay value that payoutsButton and showStateZero compare against to
        // detect a claim made today.
        MmkvManager.getInstance(context).putLong(StringDecoder.decode(""), DateUtils2.startOfDay(System.currentTimeMillis()))
    }

    override fun getDialogHeight(): Int = 80
}
