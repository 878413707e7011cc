/*
 * Drives a reward payout screen where three option cards (randomMoney, money150, money360) switch
 * the screen between states 0, 1 and 2, and each state restyles the payout button. A video
 * progress bar counts viewings toward a target of 5 or 10 and opens a wheel dialog once full.
 * onViewInflate first subscribes to the view model's doublingReward stream, then initView wires
 * the listeners, then initData loads step data, images and the balance and simulates a tap on
 * money150. Balance, watch count and flags are read and written through RewardViewModel, and the
 * last claim day through MmkvManager.
 */
package com.torrerix.page_step.activity

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Observer
import com.google.gson.Gson
import com.torrerix.component.activity.BaseActivity
import unnamed.DateUtils2
import com.torrerix.component.util.GlideUtils
import com.torrerix.page_step.data.StepViewData
import com.torrerix.page_step.databinding.CommonSdkAudioActivityPayoutOutsBinding
import com.torrerix.page_step.dialog.PayoutsRecordDialog
import com.torrerix.page_step.dialog.RulerDialog
import com.torrerix.page_step.dialog.WheelTurnDialog
import com.torrerix.page_step.utils.VideoUtils
import com.branevan.game.business.ad.BusinessAdLoader
import com.branevan.game.business.api.GameBusinessSdk
import unnamed.ChannelManager
import unnamed.ClickHelper
import unnamed.ImageLoader
import unnamed.LocalConfigStore
import unnamed.MmkvManager
import unnamed.PulseAnimationManager
import unnamed.RewardViewModel
import unnamed.StringDecoder

class PayoutsActivity : BaseActivity<CommonSdkAudioActivityPayoutOutsBinding>() {
    /**
     * Balance shown on screen. refreshMoneyText, initData and checkRewardEligibility overwrite it,
     * and showProgressState and showRewardState compare it against 150 and 360.
     */
    var money = 0f
    /**
     * Selected option: 0 is set by showClaimState, 1 by showProgressState and 2 by
     * showRewardState.
     */
    private var state = 0
    /**
     * Shared view model. The observer registered in onViewInflate listens to its doublingReward,
     * and showWheelDialog calls its requestDoublingReward.
     */
    val rewardRepository = RewardViewModel()
    /**
     * Starts as an empty StepViewData, so the image and color lookups in initData still run when
     * the intent carries no step data.
     */
    private var stepData = StepViewData()

    /**
     * Image sources for the background, cover, button states, work layout and back icon, used by
     * initData and the state methods.
     */
    private val mainBgUrl= StringDecoder.decode("")
    private val coverUrl = StringDecoder.decode("")
    private val buttonUrl = StringDecoder.decode("")
    private var activeButtonUrl = StringDecoder.decode("")
    private val doneButtonUrl = StringDecoder.decode("")
    private val layoutBgUrl = StringDecoder.decode("")
    private val iconUrl = StringDecoder.decode("")

    override fun inflateBinding(): CommonSdkAudioActivityPayoutOutsBinding = CommonSdkAudioActivityPayoutOutsBinding.inflate(LayoutInflater.from(this))

    override fun onViewInflate() {
        rewardRepository.doublingReward.observe(this, Observer { rewardData ->
            val point = rewardData?.data?.integral?.point ?: 0f
            val optionPoint = rewardData?.data?.integral?.optionPoint ?: 0f

            // Raw points are divided by 10000 before saving, e.g. 15000 becomes 1.5.
            // refreshMoneyText then re-reads the stored total, so it must come after both
            // view-model calls.
            rewardRepository.savePointsIfNotEnabled(point / 10000, this@PayoutsActivity)
            rewardRepository.accumulatePoints(rewardData, this@PayoutsActivity)
            refreshMoneyText()

            showFlyDialog((optionPoint / 10000))
        })
        // The observer is registered before initView and initData, and initData clicks money150,
        // which needs the listeners from initView already set.
        initView()
        initData()
    }

    private fun showFlyDialog(addMoney: Float) {
        // Posting to flyView queues the runnable on the main thread, so it runs after this call
        // returns rather than inside the observer callback.
        binding.flyView.post(ShowFlyDialogRunnable(this))
    }

    /**
     * Stops every pulse animation and hides the guide image. showClaimState calls this once
     * today's claim is recorded.
     */
    private fun hideCoinIcon() {
        PulseAnimationManager.cancelAll()
        binding.guideImage.visibility = View.GONE
    }

    private fun refreshMoneyText() {
        // Reloads the total from the view model on every call, so the field always reflects the
        // stored value before the cap check.
        money = rewardRepository.loadTotalPoint(this@PayoutsActivity)
        binding.totalMoneyText.text = String.format(StringDecoder.decode(""), money.toDouble())
        // While points are not enabled, the displayed total is pinned at 149.9. For example, a
        // stored 200 shows as 149.9 and money becomes 149.9, which keeps it under the 150 test in
        // showProgressState.
        if (money >= 149.9 && !rewardRepository.isPointsEnabled(this@PayoutsActivity)){
            money = 149.9f
            binding.totalMoneyText.text = String.format(StringDecoder.decode(""), money.toDouble())
        }
    }

    private fun initData() {
        // Step data arrives as a JSON string extra. A missing or blank extra leaves the default
        // stepData in place.
        val stepData1 = intent.getStringExtra(StringDecoder.decode("")) ?: ""
        if(stepData1.isNotBlank()){
            stepData = Gson().fromJson(stepData1, StepViewData::class.java)
        }
        var rewardRepository2 = RewardViewModel()
        money = rewardRepository2.loadTotalPoint(this@PayoutsActivity)
        GlideUtils.loadBackground(mainBgUrl, binding.videoLayout)
        ImageLoader.with(applicationContext).load(StringDecoder.decode("")).into(binding.unlockBackground)
        ImageLoader.with(applicationContext).load(StringDecoder.decode("")).into(binding.playIcon)
        ImageLoader.with(applicationContext).load(stepData.redPacketUrl).into(binding.redPackIcon)
        ImageLoader.with(applicationContext).load(coverUrl).into(binding.redPacketImage)
        ImageLoader.with(applicationContext).load(StringDecoder.decode("")).into(binding.guideImage)
        GlideUtils.loadBackground(layoutBgUrl, binding.workLayout)
        GlideUtils.loadBackground(iconUrl, binding.backButton)

        // crashUrl takes priority as the root background. Otherwise a top-to-bottom gradient is
        // used when both colors are present, and otherwise the root background is left as is.
        // Color.parseColor throws IllegalArgumentException for a color string it cannot parse.
        if (!stepData.crashUrl.isNullOrBlank()){
            GlideUtils.loadBackground(stepData.crashUrl ?: "", binding.root)
        } else if (!stepData.crashStartColor.isNullOrBlank() && !stepData.crashEndColor.isNullOrBlank()){
            val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(Color.parseColor(stepData.crashStartColor), Color.parseColor(stepData.crashEndColor)))
            binding.root.background=gradientDrawable
        }

        binding.money150.topTv.visibility = View.GONE
        binding.money360.topTv.visibility = View.GONE
        binding.randomMoney.textView36.visibility = View.INVISIBLE
        binding.money150.tv.text = StringDecoder.decode("")
        binding.money360.tv.text = StringDecoder.decode("")
        binding.randomMoney.tv.textSize = 15f
        binding.randomMoney.tv.text = StringDecoder.decode("")


        // The balance text is drawn before performClick, because the money150 listener reads money
        // to pick its button label.
        refreshMoneyText()
        updateProgressText()

        // performClick runs the money150 listener, so the screen opens in state 1.
        binding.money150.root.performClick()
        // Runs last, so any balance it sets replaces the text refreshMoneyText wrote.
        checkRewardEligibility()
    }

    private fun initView() {
        PulseAnimationManager.startPulse(binding.payoutsLayout)
        ClickHelper.playShakeAnimation(binding.guideImage, this@PayoutsActivity)

        binding.backButton.setOnClickListener {
            setResult(RESULT_OK)
            finish()
        }

        // Each option listener disables the tapped card and enables the other two, so the disabled
        // card marks the current choice. applyTextColors resets all labels before the state method
        // colors the chosen one.
        binding.randomMoney.root.setOnClickListener {
            binding.randomMoney.root.isEnabled = false
            binding.money150.root.isEnabled = true
            binding.money360.root.isEnabled = true

            applyTextColors()

            showClaimState()
        }

        binding.money150.root.setOnClickListener {
            binding.randomMoney.root.isEnabled = true
            binding.money150.root.isEnabled = false
            binding.money360.root.isEnabled = true

            applyTextColors()

            showProgressState()
        }

        binding.money360.root.setOnClickListener {
            binding.randomMoney.root.isEnabled = true
            binding.money150.root.isEnabled = true
            binding.money360.root.isEnabled = false

            applyTextColors()

            showRewardState()
        }

        binding.payoutsRuler.setOnClickListener {
            // Throttled clicks are dropped, so repeated taps cannot stack several dialogs.
            if (ClickHelper.isClickThrottled()) return@setOnClickListener
            RulerDialog(this@PayoutsActivity).show()
        }

        binding.recordText.setOnClickListener {
            if (ClickHelper.isClickThrottled()) return@setOnClickListener
            PayoutsRecordDialog(this@PayoutsActivity).show()
        }

        // The payout button and video area use listener classes that take this activity.
        binding.payoutsButton.setOnClickListener(PayoutsOnClickListener(this@PayoutsActivity))

        binding.videoLayout.setOnClickListener(PayoutsSecondClickListener(this@PayoutsActivity))

        binding.finishButton.setOnClickListener {
            if (ClickHelper.isClickThrottled()) return@setOnClickListener
            showWheelDialog()
        }
    }

    private fun showClaimState() {
        // Re-applies the card enable flags from the randomMoney listener, so the state looks the
        // same whether it is reached by a tap or by a direct call.
        showCoinLayout()
        state = 0
        binding.playIcon.visibility = View.VISIBLE
        GlideUtils.loadBackground(buttonUrl, binding.payoutsButton)
        binding.randomMoney.tv.setTextColor(Color.parseColor(StringDecoder.decode("")))
        binding.payoutsButton.text = StringDecoder.decode("")

        binding.randomMoney.root.isEnabled = false
        binding.money150.root.isEnabled = true
        binding.money360.root.isEnabled = true
        binding.randomMoney.topTv.isEnabled = false
        binding.randomMoney.topTv.setTextColor(Color.parseColor(StringDecoder.decode("")))
        // Compares the stored claim day with today's start-of-day value. Equal means already
        // claimed today and the button shows as done. A non-zero earlier day gets the active,
        // enabled button. 0 (never claimed) keeps the defaults set above.
        if (getLastClaimTime() == DateUtils2.startOfDay(System.currentTimeMillis())) {
            binding.unlockText.text = StringDecoder.decode("")
            binding.payoutsButton.text = StringDecoder.decode("")
            binding.playIcon.visibility = View.INVISIBLE
            GlideUtils.loadBackground(doneButtonUrl, binding.payoutsButton)
            hideCoinIcon()
        } else if (getLastClaimTime() != 0L){
            binding.payoutsButton.text = StringDecoder.decode("")
            GlideUtils.loadBackground(activeButtonUrl, binding.payoutsButton)
            binding.payoutsButton.isEnabled = true
            binding.playIcon.visibility = View.INVISIBLE
        }
    }

    fun getLastClaimTime(): Long {
        // Returns 0 when nothing has been saved, which showClaimState treats as never claimed.
        return MmkvManager.instance.getInstance2(this).getLong(StringDecoder.decode(""), 0L)
    }

    fun resetClaimedButton() {
        // Acts only when the view model reports the dialog as shown. It then replaces the image
        // background with a solid color and hides the play icon.
        if (rewardRepository.isDialogShown(this@PayoutsActivity)) {
            binding.payoutsButton.text = StringDecoder.decode("")
            GlideUtils.loadBackground("", binding.payoutsButton)
            binding.payoutsButton.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
            binding.playIcon.visibility = View.INVISIBLE
        }
    }

    private fun showProgressState() {
        // Once the dialog flag is set, this only restyles the button and returns, without starting
        // the pulse or changing state, so state keeps its previous value.
        if (rewardRepository.isDialogShown(this@PayoutsActivity)) {
            resetClaimedButton()
            return
        }
        showCoinLayout()
        state = 1
        GlideUtils.loadBackground(activeButtonUrl, binding.payoutsButton)
        binding.money150.tv.setTextColor(Color.parseColor(StringDecoder.decode("")))
        binding.money150.textView36.setTextColor(Color.parseColor(StringDecoder.decode("")))
        // Compares the float balance directly, so 149.9 stays below 150.
        if ((money) >= 150) {
            binding.payoutsButton.text = StringDecoder.decode("")
        } else {
            binding.playIcon.visibility = View.VISIBLE
            binding.payoutsButton.text = StringDecoder.decode("")
        }
        binding.randomMoney.topTv.isEnabled = true
        binding.randomMoney.topTv.setTextColor(Color.parseColor(StringDecoder.decode("")))
    }

    private fun showCoinLayout() {
        PulseAnimationManager.startPulse(binding.payoutsLayout)
        binding.guideImage.visibility = View.VISIBLE
    }

    fun saveClaimTime() {
        // Stores the start of today, the same value showClaimState compares against, so the
        // equality holds all day.
        val dateString = DateUtils2.startOfDay(System.currentTimeMillis())
        MmkvManager.instance.getInstance2(this).putLong(StringDecoder.decode(""), dateString)
    }

    private fun showRewardState() {
        showCoinLayout()
        state = 2
        GlideUtils.loadBackground(activeButtonUrl, binding.payoutsButton)

        binding.money360.tv.setTextColor(Color.parseColor(StringDecoder.decode("")))
        binding.money360.textView36.setTextColor(Color.parseColor(StringDecoder.decode("")))

        // The balance is truncated to Int first, so 359.9 becomes 359 and stays below 360.
        if ((money.toInt()) >= 360) {
            binding.payoutsButton.text = StringDecoder.decode("")
        } else {
            binding.playIcon.visibility = View.VISIBLE
            binding.payoutsButton.text = StringDecoder.decode("")
        }

        binding.randomMoney.topTv.isEnabled = true
        binding.randomMoney.topTv.setTextColor(Color.parseColor(StringDecoder.decode("")))
    }

    private fun applyTextColors() {

        // Resets every option label to one color before the chosen state applies its highlight.
        binding.randomMoney.tv.setTextColor(Color.parseColor(StringDecoder.decode("")))

        binding.money360.tv.setTextColor(Color.parseColor(StringDecoder.decode("")))

        binding.money150.tv.setTextColor(Color.parseColor(StringDecoder.decode("")))
        binding.money360.textView36.setTextColor(Color.parseColor(StringDecoder.decode("")))

        binding.money150.textView36.setTextColor(Color.parseColor(StringDecoder.decode("")))
    }

    private fun showWheelDialog() {
        val isPayoutShow = rewardRepository.isPayoutShown(this@PayoutsActivity)
        var times = rewardRepository.loadTime(this@PayoutsActivity)
        // The target is 10 once the payout is marked shown and 5 before. Reaching exactly the
        // target opens the wheel instead of another video.
        if (times == if (isPayoutShow) 10 else 5) {
            WheelTurnDialog(
                this,
                stepData,
                {
                // Completing the wheel requests a reward, marks the payout shown and resets the
                // count to 0, so the next round's target becomes 10.
                rewardRepository.requestDoublingReward(showPayoutsDialog = false)
                rewardRepository.markPayoutShown(this@PayoutsActivity)
                rewardRepository.saveTime(0, this@PayoutsActivity)
                updateProgressText()
                }
            ).show()
        } else {
            VideoUtils.playVideo(this@PayoutsActivity, 
                object : BusinessAdLoader.AdListener {
                    // one video counts once, though both its callbacks may come
                    private var counted = false

                    override fun onStart() {
                        if (counted) return
                        counted = true
                        // The count is saved only while it stays within the target. For example,
                        // with target 5 and times 4 this saves 5. The progress text refreshes and
                        // a reward is requested either way.
                        times += 1
                        if (times <= if (isPayoutShow) 10 else 5)
                            rewardRepository.saveTime(times, this@PayoutsActivity)

                        updateProgressText()
                        rewardRepository.requestDoublingReward(showPayoutsDialog = false)
                    }

                    override fun onLoaded(
                        ecpm: Int?,
                        sameResource: Boolean?,
                        adType: Int?,
                        adPlaform: String?
                    ) {
                        if (counted) return
                        counted = true
                        // Same steps as onStart, so whichever callback arrives first does the
                        // counting.
                        times += 1
                        if (times <= if (isPayoutShow) 10 else 5)
                            rewardRepository.saveTime(times, this@PayoutsActivity)
                        updateProgressText()
                        rewardRepository.requestDoublingReward(showPayoutsDialog = false)
                    }

                    override fun onEcpmChanged(ecpm: Int?) {}
                }
            )
        }
    }

    fun updateProgressText() {
        // Re-reads the count and flag on each call, so it reflects any save made just before it.
        val times = rewardRepository.loadTime(this@PayoutsActivity)
        val isPayout = rewardRepository.isPayoutShown(this@PayoutsActivity)
        binding.titleText.text = StringDecoder.decode("") + (if (isPayout) 10 else 5) + StringDecoder.decode("")
        // Fraction of the target, e.g. 3 views of 5 gives 0.6 and the text 3/5.
        binding.progressView.progress = times.toFloat() / (if (isPayout) 10 else 5)
        // Reaching the target switches the title and finish button text. Below it, only the button
        // text and the count change.
        if (times == (if (isPayout) 10 else 5)) {
            binding.titleText.text = StringDecoder.decode("")
            binding.progressText.text = "$times/${if (isPayout) 10 else 5}"
            binding.finishButton.text = StringDecoder.decode("")
        } else {
            binding.finishButton.text = StringDecoder.decode("")
            binding.progressText.text = "$times/${if (isPayout) 10 else 5}"
        }
    }

    private fun checkRewardEligibility() {
        // Skipped once points are enabled. Otherwise it needs the SDK enabled, a matching channel,
        // an open config and a configured amount above 150.
        if (rewardRepository.isPointsEnabled(this@PayoutsActivity)) return
        if (GameBusinessSdk.isEnabled()) {
            val channel = ChannelManager.getChannel(this, StringDecoder.decode(""))
            if (channel == StringDecoder.decode("")) {
                val configStore = LocalConfigStore.instance
                if (configStore.isOpen() && configStore.getMoney() > 150) {
                    // Saves the configured amount and writes the text directly, bypassing the
                    // 149.9 pin in refreshMoneyText, then restyles the button through
                    // resetClaimedButton.
                    money = configStore.getMoney()
                    rewardRepository.savePoints(money, this@PayoutsActivity)
                    rewardRepository.markTipShown(this@PayoutsActivity)
                    binding.totalMoneyText.text = String.format(StringDecoder.decode(""), money.toDouble())
                    binding.payoutsButton.text = StringDecoder.decode("")
                    resetClaimedButton()
                }
            }
        }
    }

    override fun onBackPressed() {
        // Returns RESULT_OK, the same result the back button sets.
        setResult(RESULT_OK)
        super.onBackPressed()
    }
}
