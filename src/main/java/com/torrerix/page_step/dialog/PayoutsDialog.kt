package com.torrerix.page_step.dialog

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.component.util.CalendarUtil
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
    private val activity: Activity,
    private val viewModel: RewardViewModel,
    private val lifecycleOwner: LifecycleOwner,
    private val onDismiss: () -> Unit
) : BaseDialog<CommonSdkStepDialogPayoutsBinding>(context) {

    private var state = 0
    private var amount = 0f

    override fun createBinding(): CommonSdkStepDialogPayoutsBinding {
        return CommonSdkStepDialogPayoutsBinding.inflate(LayoutInflater.from(context))
    }

    override fun initData() {
        viewModel.getDoublingReward().observe(lifecycleOwner) {
            val point = it?.data?.integral?.point ?: 0f
            val point_s = point / 10000
            getBinding().totalMoney.text = String.format(StringDecoder.decode(""), point_s.toDouble())
            if(point_s.toDouble() >= 149.9) {
                getBinding().totalMoney.text = String.format(StringDecoder.decode(""), 149.9f.toDouble())
            }
        }
        initView()
        loadContent()
    }

    private fun initView() {
        PulseAnimationManager.startPulse(getBinding().payoutsLayout)
        ClickHelper.playShakeAnimation(getBinding().guideIv, context)

        getBinding().close.setOnClickListener {
            onDismiss.invoke()
            dismiss()
        }
        getBinding().randomMoney.root.setOnClickListener {
            getBinding().randomMoney.root.isEnabled = false
            getBinding().money150.root.isEnabled = true
            getBinding().money360.root.isEnabled = true

            resetTextColors()
            showStateZero()
        }
        getBinding().money150.root.setOnClickListener {
            getBinding().randomMoney.root.isEnabled = true
            getBinding().money150.root.isEnabled = false
            getBinding().money360.root.isEnabled = true
            resetTextColors()
            showStateOne()

        }
        getBinding().money360.root.setOnClickListener {
            getBinding().randomMoney.root.isEnabled = true
            getBinding().money150.root.isEnabled = true
            getBinding().money360.root.isEnabled = false
            resetTextColors()
            showStateTwo()
        }

        getBinding().payoutsRuler.setOnClickListener {
            if (ClickHelper.isClickThrottled()) return@setOnClickListener
            RulerDialog(context).show()
        }
        getBinding().payoutsRecord.setOnClickListener {
            if (ClickHelper.isClickThrottled()) return@setOnClickListener
            PayoutsRecordDialog(context).show()
        }

            getBinding().payoutsButton.setOnClickListener {
                when (state) {
                    0 -> {
                        if (getLastClaimTime() == CalendarUtil.getStartOfDay(System.currentTimeMillis())) {
                            return@setOnClickListener
                        }
                        if (getLastClaimTime() != 0L){
                            if (viewModel.loadTime(context) == if (viewModel.isPayoutShown(context)) 10 else 5) {
                                WheelTurnDialog(context, stepViewData) {
                                    viewModel.requestDoublingReward(showLoading = false)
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

            getBinding().videoLayout.setOnClickListener {
                if (it.id == R.id.video_layout) {
                    if (viewModel.loadTime(context) >= if (viewModel.isPayoutShown(context)) 10 else 5) {
                        return@setOnClickListener
                    }
                    hideHintAndShowAdDialog()
                }
            }

        getBinding().toFinish.setOnClickListener {
            if (ClickHelper.isClickThrottled()) return@setOnClickListener
            openRewardFlow()
        }
    }

    private fun resetTextColors() {
        getBinding().randomMoney.tv.setTextColor(Color.parseColor(StringDecoder.decode("")))
        getBinding().money360.tv.setTextColor(Color.parseColor(StringDecoder.decode("")))
        getBinding().money150.tv.setTextColor(Color.parseColor(StringDecoder.decode("")))
        getBinding().money360.textView36.setTextColor(Color.parseColor(StringDecoder.decode("")))
        getBinding().money150.textView36.setTextColor(Color.parseColor(StringDecoder.decode("")))
    }

    private fun openRewardFlow() {
        var progress = viewModel.loadTime(context)
        val target = if (viewModel.isPayoutShown(context)) 10 else 5
        if (progress == target) {
            WheelTurnDialog(context, stepViewData) {
                viewModel.requestDoublingReward(showLoading = false)
                viewModel.markPayoutShown(context)
                viewModel.saveTime(1, context)
                updateProgress()
            }.show()
            return
        }

        VideoUtils.playVideo(activity, object : BusinessAdLoader.AdListener {
            override fun onAdClose() {
                if (++progress <= target) {
                    viewModel.saveTime(progress, context)
                }
                updateProgress()
                viewModel.requestDoublingReward(showLoading = false)
            }

            override fun onAdComplete(ecpm: Int?, sameResource: Boolean?, adType: Int?, adPlaform: String?) {
                if (++progress <= target) {
                    viewModel.saveTime(progress, context)
                }
                updateProgress()
                viewModel.requestDoublingReward(showLoading = false)
            }

            override fun onAdShow(ecpm: Int?) {}
        })
    }

    private fun loadContent() {
        amount = RewardViewModel().loadTotalPoint(context)
        GlideUtils.loadBackground(StringDecoder.decode(""), getBinding().videoLayout)
        ImageLoader3.with(context.applicationContext).load(StringDecoder.decode("")).into(getBinding().unLockBg)
        ImageLoader3.with(context.applicationContext).load(StringDecoder.decode("")).into(getBinding().playIv)
        ImageLoader3.with(context.applicationContext).load(stepViewData.redPacketUrl).into(getBinding().redPackIv)
        ImageLoader3.with(context.applicationContext).load(stepViewData.redPacketUrl).into(getBinding().redPacket)
        ImageLoader3.with(context.applicationContext).load(StringDecoder.decode("")).into(getBinding().close)
        ImageLoader3.with(context.applicationContext).load(StringDecoder.decode("")).into(getBinding().guideIv)

        getBinding().money150.topTv.visibility = View.GONE
        getBinding().money360.topTv.visibility = View.GONE
        getBinding().randomMoney.textView36.visibility = View.INVISIBLE
        getBinding().money150.tv.text = StringDecoder.decode("")
        getBinding().money360.tv.text = StringDecoder.decode("")
        getBinding().randomMoney.tv.textSize = 15f
        getBinding().randomMoney.tv.text = StringDecoder.decode("")

        amount = viewModel.loadTotalPoint(context)
        getBinding().totalMoney.text = String.format(StringDecoder.decode(""), amount.toDouble())
        if(amount.toDouble() >= 149.9) {
            amount = 149.9f
            getBinding().totalMoney.text = String.format(StringDecoder.decode(""), amount.toDouble())
        }

        updateProgress()

        getBinding().randomMoney.root.performClick() // 模拟点击
        getBinding().money150.root.performClick() // 模拟点击
    }

    private fun updateProgress() {
        val progress = viewModel.loadTime(context)
        val showMore = viewModel.isPayoutShown(context)
        val maxStep = if (showMore) 10 else 5
        getBinding().title.text = StringDecoder.decode("")+"${if (showMore) 10 else 5}${StringDecoder.decode("")}"
        getBinding().progress.setProgress(progress.toFloat() / maxStep)
        if (progress == maxStep) {
            getBinding().title.text = StringDecoder.decode("")
            getBinding().progressTv.text = "$progress/${if (showMore) 10 else 5}"
            getBinding().toFinish.text = StringDecoder.decode("")
        } else {
            getBinding().toFinish.text = StringDecoder.decode("")
            getBinding().progressTv.text = "$progress/${if (showMore) 10 else 5}"
        }
    }

    private fun hideHintAndShowAdDialog() {
        hideHint()
        onDismiss.invoke()
        AdLoadingDialog(context, "", stepViewData = stepViewData).show()
        dismiss()
    }

    /**
     * 选中随机金额档位
     */
    private fun showStateZero() {
        resetState()
        state = 0
        getBinding().playIv.visibility = View.VISIBLE
        getBinding().payoutsButton.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
        getBinding().randomMoney.tv.setTextColor(Color.parseColor(StringDecoder.decode("")))
        getBinding().payoutsButton.text = StringDecoder.decode("")
        getBinding().randomMoney.root.isEnabled = false
        getBinding().money150.root.isEnabled = true
        getBinding().money360.root.isEnabled = true
        getBinding().randomMoney.topTv.apply {
            isEnabled = false
            setTextColor(Color.parseColor(StringDecoder.decode("")))
        }
        if(getLastClaimTime() == CalendarUtil.getStartOfDay(System.currentTimeMillis())) {
            getBinding().unLock.text = StringDecoder.decode("")
            getBinding().payoutsButton.text = StringDecoder.decode("")
            getBinding().payoutsButton.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
            hideHint()
        } else if(getLastClaimTime() != 0L){
            getBinding().payoutsButton.text = StringDecoder.decode("")
            getBinding().payoutsButton.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
            getBinding().payoutsButton.isEnabled = true
            getBinding().playIv.visibility = View.INVISIBLE
        }
    }

    /**
     * 选中150档位
     */
    private fun showStateOne() {
        resetState()
        state = 1
        getBinding().payoutsButton.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
        getBinding().money150.tv.setTextColor(Color.parseColor(StringDecoder.decode("")))
        getBinding().money150.textView36.setTextColor(Color.parseColor(StringDecoder.decode("")))

        if (amount >= 150) {
            getBinding().payoutsButton.text =  StringDecoder.decode("")
        } else {
            getBinding().playIv.visibility = View.VISIBLE
            getBinding().payoutsButton.text = StringDecoder.decode("")
        }
        getBinding().randomMoney.topTv.apply {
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
        getBinding().payoutsButton.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
        getBinding().money360.tv.setTextColor(Color.parseColor(StringDecoder.decode("")))
        getBinding().money360.textView36.setTextColor(Color.parseColor(StringDecoder.decode("")))

        if (amount >= 360) {
            getBinding().payoutsButton.text = StringDecoder.decode("")
        } else {
            getBinding().playIv.visibility = View.VISIBLE
            getBinding().payoutsButton.text = StringDecoder.decode("")
        }
        getBinding().randomMoney.topTv.apply {
            isEnabled = true
            setTextColor(Color.parseColor(StringDecoder.decode("")))
        }
    }

    private fun resetState() {
        PulseAnimationManager.startPulse(getBinding().payoutsLayout)
        getBinding().guideIv.visibility = View.VISIBLE
    }

    private fun hideHint() {
        PulseAnimationManager.cancelAll()
        getBinding().guideIv.visibility = View.GONE
    }

    private fun getLastClaimTime(): Long = MmkvManager.getInstance(context).getLong(StringDecoder.decode(""), 0L)

    private fun saveLastClaimTime() {
        MmkvManager.getInstance(context).putLong(StringDecoder.decode(""), CalendarUtil.getStartOfDay(System.currentTimeMillis()))
    }

    override fun getDialogHeight(): Int = 80
}
