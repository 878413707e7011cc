/*
 * Runs a step-reward screen. It reads a StepViewData from its JSON argument and styles the views
 * from it, counts the day's steps from a sensor, and turns taps on floating icons, ad plays and
 * buttons into reward requests on a RewardViewModel. Observers on that view model divide the
 * returned points by 10000, play the fly animation and refresh the money text. Progress toward the
 * wheel dialog is a saved count checked against a target of 5 or 10. The step baseline is kept as
 * JSON in MMKV so a day's count survives restarts.
 */
package com.torrerix.page_step.fragment

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.google.gson.Gson
import com.torrerix.component.fragment.BaseFragment
import com.torrerix.component.util.CalendarUtil
import com.torrerix.component.util.GlideUtils
import com.torrerix.page_step.activity.AudioActivity
import com.torrerix.page_step.activity.PayoutsActivity
import com.torrerix.page_step.data.StepCountData
import com.torrerix.page_step.data.StepViewData
import com.torrerix.page_step.databinding.CommonSdkStepFragmentStepBinding
import com.torrerix.page_step.dialog.PayoutsDialog
import com.torrerix.page_step.dialog.RedBagPickDialog
import com.torrerix.page_step.dialog.ScrollTurnDialog
import com.torrerix.page_step.dialog.SignInDialog
import com.torrerix.page_step.dialog.WheelTurnDialog
import com.torrerix.page_step.utils.VideoUtils
import com.torrerix.page_step.viewmodel.SignInViewmodel
import com.branevan.game.business.ad.BusinessAdLoader
import unnamed.ChannelManager
import unnamed.ClickHelper
import unnamed.ImageLoader3
import unnamed.MmkvManager
import unnamed.PermissionHelper
import unnamed.RechargeViewBinder
import unnamed.RewardViewModel
import unnamed.StepSensorManager
import unnamed.StringDecoder
import unnamed.TravelLiveData
import kotlin.math.absoluteValue

/**
 * The screen's setup order is fixed by onViewInflate at the bottom. Most state is read back from
 * the view models' storage on each refresh instead of being cached in fields.
 */
class StepFragment : BaseFragment<CommonSdkStepFragmentStepBinding>() {


    /**
     * showFlyDialog shifts cashProgress into goldProgress and then adds the new reward.
     * goldProgress then holds the running amount before the latest reward and cashProgress the
     * amount after it; it is internal so other code in the module can read it.
     */
    internal var goldProgress: Float = 0f
    private var cashProgress: Float = 0f
    internal var targetX: Float = 0f
    internal var targetY: Float = 0f


    /**
     * Starts as a default StepViewData and is replaced by initData only when the argument JSON is
     * non-blank. Every launched activity and dialog receives this object, either directly or as
     * Gson JSON.
     */
    internal var stepData: StepViewData = StepViewData()

    /**
     * Both view models are built with their constructors, so each fragment instance owns its own
     * pair and they do not outlive it.
     */
    internal val stepViewModel: RewardViewModel = RewardViewModel()
    private val signInViewModel: SignInViewmodel = SignInViewmodel()
    internal var logTag: String = StringDecoder.decode("")


    private val walkIconUrl = StringDecoder.decode("")
    private val bannerUrl = StringDecoder.decode("")
    private val cardUrl = StringDecoder.decode("")
    private val floatingImageUrl = StringDecoder.decode("")
    private val goldIconUrl = StringDecoder.decode("")
    private val redPacketIconUrl = StringDecoder.decode("")
    private val middleManIconUrl = StringDecoder.decode("")

    /**
     * Registered in a field initializer because the Activity Result API needs registration before
     * the fragment is started. Results of the PayoutsActivity and AudioActivity launches come back
     * through StepFragmentLauncherCallback.
     */
    private val launcher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), StepFragmentLauncherCallback)
    /**
     * Each startPulseAnimation call appends one animator to each list, and nothing in this class
     * removes them.
     */
    private val firstAnimators = mutableListOf<ObjectAnimator>()
    private val secondAnimators = mutableListOf<ObjectAnimator>()

    /**
     * Starts two infinite animators on the same view, each on a property named by a decoded
     * string. Each one goes 0.8 → 1 → 0.8 over 1000 ms and restarts from the beginning rather than
     * reversing.
     */
    internal fun startPulseAnimation(view: View) {
        val firstAnim = ObjectAnimator.ofFloat(view, StringDecoder.decode(""), 0.8f, 1f, 0.8f).apply {
            duration = 1000
            repeatMode = ValueAnimator.RESTART
            repeatCount = ValueAnimator.INFINITE
        }

        val secondAnim = ObjectAnimator.ofFloat(view, StringDecoder.decode(""), 0.8f, 1f, 0.8f).apply {
            duration = 1000
            repeatMode = ValueAnimator.RESTART
            repeatCount = ValueAnimator.INFINITE
        }

        firstAnimators.add(firstAnim)
        secondAnimators.add(secondAnim)

        firstAnim.start()
        secondAnim.start()
    }

    /**
     * Opens the wheel only when the saved count exactly equals the target, which is 10 once the
     * payout flag is set and 5 before. For example, with no flag and a count of 5 the wheel opens;
     * its callback sets the flag and resets the count to 0, so the next target is 10. A count
     * above the target falls through to the payout.
     */
    private fun showWheelTurnOrPayout() {
        val totalCount = stepViewModel.loadTime(requireContext())
        val targetCount: Int = if (stepViewModel.isPayoutShown(requireContext())) {
            10
        } else {
            5
        }
        // An equality check, so a count that has passed the target never reaches the wheel until
        // it is reset.
        if (totalCount == targetCount) {
            WheelTurnDialog(requireContext(), stepData) {
                stepViewModel.requestDoublingReward(showPayoutsDialog = false)
                stepViewModel.markPayoutShown(requireContext())
                stepViewModel.saveTime(0, requireContext())
                refreshProgress()
            }.show()
        } else {
            showPayoutDialog()
        }
    }

    /**
     * With isMan 3 the payout is a full activity launched for a result, and the method returns
     * early. Every other value shows PayoutsDialog, whose close callback refreshes progress and
     * may trigger the daily sign-in dialog.
     */
    private fun showPayoutDialog() {
        if (stepData.isMan == 3) {

            val intent = Intent(requireContext(), PayoutsActivity::class.java)
            intent.putExtra(StringDecoder.decode(""), Gson().toJson(stepData))
            launcher.launch(intent)
            return
        }
        PayoutsDialog(
            requireContext(),
            stepData,
            requireActivity(),
            stepViewModel,
            this
        ) {
            refreshProgress()
            checkSignIn()
        }.show()
    }

    /**
     * Writes under the same decoded key that getStepCountData reads, so the two must keep
     * matching.
     */
    private fun saveStepCount(stepCountData: StepCountData) {
        val json = Gson().toJson(stepCountData)
        MmkvManager.getInstance(requireContext()).putString(StringDecoder.decode(""), json)
    }

    /**
     * Reached only from initManLayout when isMan is 3. It makes the four ad views visible, loads
     * their images and wires audioRedPack the same way initView wires redPackRecharge.
     */
    private fun initAdImages() {
        binding.startGuess.visibility = View.VISIBLE
        binding.signIn.visibility = View.VISIBLE
        binding.crashOut.visibility = View.VISIBLE
        binding.audioRedPack.visibility = View.VISIBLE
        GlideUtils.loadImage(floatingImageUrl, binding.startGuess)
        GlideUtils.loadImage(cardUrl, binding.moneyLayout)
        GlideUtils.loadImage(bannerUrl, binding.crashOut)
        GlideUtils.loadImage(walkIconUrl, binding.signIn)
        ImageLoader3.with(requireContext().applicationContext).load(goldIconUrl)
            .into(binding.newIcon)
        ImageLoader3.with(requireContext().applicationContext).load(redPacketIconUrl)
            .into(binding.payoutsIcon)
        binding.audioRedPack.withData(stepData)
        // A charge URL is applied only when it is non-blank, so the view keeps its own default
        // otherwise. The same holds for the uncharged URL below.
        stepData.chargeUrl?.let {
            if (it.isNotBlank())
                binding.audioRedPack.setUrlCharge(stepData.chargeUrl ?: "")
        }
        stepData.unChargeUrl?.let {
            if (it.isNotBlank())
                binding.audioRedPack.setUnChargeUrl(stepData.unChargeUrl ?: "")
        }
        RechargeViewBinder.bind(binding.audioRedPack, requireContext())
        // Both the onStart and the onLoaded callbacks request a doubling reward and refresh
        // progress, so every callback the ad loader fires issues its own request.
        binding.audioRedPack.setStartChargeListener {
            VideoUtils.playVideo(
                requireActivity(),
                object : BusinessAdLoader.AdListener {
                    override fun onEcpmChanged(ecpm: Int?) {

                    }

                    override fun onStart() {
                        stepViewModel.requestDoublingReward()
                        refreshProgress()
                    }

                    override fun onLoaded(
                        ecpm: Int?,
                        sameResource: Boolean?,
                        adType: Int?,
                        adPlaform: String?
                    ) {
                        stepViewModel.requestDoublingReward()
                        refreshProgress()
                    }
                })
        }
        // Goes through the launcher so a result returns to the callback, while crashOut below uses
        // plain startActivity and gets no result.
        binding.startGuess.setOnClickListener {
            val intent = Intent(requireContext(), AudioActivity::class.java)
            intent.putExtra(StringDecoder.decode(""), Gson().toJson(stepData))
            launcher.launch(intent)
        }
        binding.crashOut.setOnClickListener {
            val intent = Intent(requireContext(), PayoutsActivity::class.java)
            intent.putExtra(StringDecoder.decode(""), Gson().toJson(stepData))
            startActivity(intent)
        }
        binding.signIn.setOnClickListener {
            if (ClickHelper.isClickThrottled()) {
                return@setOnClickListener
            }
            showSignInDialog()
        }
    }

    /**
     * Both dialog callbacks do the same thing. Each plays the fly animation for the amount the
     * dialog reports, redraws the money text and opens the payout only when the reward response
     * asked for it.
     */
    private fun showScrollTurnDialog(
        startMoney: Float,
        nowMoney: Float,
        isShowPayoutsDialog: Boolean
    ) {
        ScrollTurnDialog(requireContext(),
            startMoney,
            requireActivity(),
            this,
            {
                showFlyDialog(it)
                updateMoneyText(nowMoney)
                if (isShowPayoutsDialog) {
                    showPayoutDialog()
                }
                refreshProgress()
            },
            stepData,
            {
                showFlyDialog(it)
                updateMoneyText(nowMoney)
                if (isShowPayoutsDialog) {
                    showPayoutDialog()
                }
                refreshProgress()
            }).show()
    }

    /**
     * Receives a cumulative step total from the sensor and shows steps since the day's baseline.
     * For example, if yesterday's last saved total was 8000 and today's first reading is 8300, the
     * baseline becomes 8000 and 300 is shown. A later reading of 9000 then shows 1000.
     */
    private fun initStepCount() {
        StepSensorManager.startStepCounter(requireContext()) { totalSteps: Int ->
            val stepViewData = getStepCountData()
            val currentDay = CalendarUtil.getDate(System.currentTimeMillis())
            val currentStepCount: Int
            if (stepViewData.currentData == currentDay) {
                // A zero baseline, as created by getStepCountData on first run, makes the first
                // reading the baseline, so the display starts at 0 instead of the whole sensor
                // total.
                if (stepViewData.lastStepCount == 0){
                    stepViewData.lastStepCount = totalSteps
                    currentStepCount = 0
                }else {
                    currentStepCount = totalSteps - stepViewData.lastStepCount
                }
                stepViewData.currentStepCount = totalSteps
            } else {
                // On a new day the previous total becomes the baseline, so steps taken between the
                // last reading and midnight count toward today.
                stepViewData.lastStepCount = stepViewData.currentStepCount
                stepViewData.currentData = currentDay
                currentStepCount = totalSteps - stepViewData.lastStepCount
                stepViewData.currentStepCount = totalSteps
            }
            // Saved on every reading so that the stored total is available as the next day's
            // baseline.
            saveStepCount(stepViewData)
            // absoluteValue turns a negative difference, such as a sensor total that fell below
            // the baseline, into its magnitude.
            binding.stepCount.text = currentStepCount.absoluteValue.toString()
        }
    }

    /**
     * Each observer is registered with the fragment as lifecycle owner. Several of them feed back
     * into view-model requests, for example loading → newUser → promotionReward.
     */
    private fun initViewModel() {
        stepViewModel.reward.observe(this, StepFragmentRewardObserver(this))
        stepViewModel.doublingReward.observe(this) {
            // Raw points are scaled down by 10000: an optionPoint of 2500 becomes 0.25. A null
            // response or a missing field gives 0.
            val currentPoint = (it?.data?.integral?.optionPoint ?: 0f) / 10000f
            val totalPoint = (it?.data?.integral?.point ?: 0f) / 10000f
            stepViewModel.savePointsIfNotEnabled(totalPoint, requireContext())
            stepViewModel.accumulatePoints(it, requireContext())
            // For a doubling reward the scroll dialog runs first, and its callbacks show the fly
            // animation and the money later. Otherwise both happen at once.
            if (it?.isDoubling == true) {
                showScrollTurnDialog(currentPoint, totalPoint, it.isShowPayoutsDialog)

            } else {
                showFlyDialog(currentPoint)
                updateMoneyText(totalPoint)
            }
        }
        stepViewModel.newUser.observe(this) {
            // A promotion reward is requested when stepData marks a new user and the response is
            // true, or whenever the tip flag is already set. The saved new-user flag is set to
            // true before the request.
            if ((stepData.isNewUser == 1 && it == true) || stepViewModel.isTipShown(requireContext())) {
                stepViewModel.saveNewUserFlag(requireContext(), true)
                stepViewModel.requestPromotionReward()
            }
        }
        stepViewModel.promotionReward.observe(this) {
            val reward = (it?.data?.integral?.optionPoint ?: 0f) / 10000f
            val totalPoint = (it?.data?.integral?.point ?: 0f) / 10000f
            stepViewModel.savePointsIfNotEnabled(totalPoint, requireContext())
            showFlyDialog(reward)
            updateMoneyText(totalPoint)
        }
        // Only the change to not-loading matters here. For a new user it starts the requestNewUser
        // call that feeds the newUser observer above.
        TravelLiveData.loading.observe(this) {
            Log.d(logTag, StringDecoder.decode("") + StringDecoder.decode(if (it) "" else ""))
            if (!it) {
                if (stepData.isNewUser == 1) {
                    Log.d(logTag, StringDecoder.decode(""))
                    stepViewModel.requestNewUser()
                }
            }
        }
    }

    /**
     * The work is posted to flyView so it runs on the UI thread through the view's queue. The
     * progress shift happens before the runnable: with cashProgress 0.5 and addMoney 0.25,
     * goldProgress becomes 0.5 and cashProgress 0.75.
     */
    private fun showFlyDialog(addMoney: Float) {
        binding.flyView.post {
            goldProgress = cashProgress
            cashProgress = goldProgress + addMoney
            StepFragmentFlyRunnable(this, addMoney).run()
        }
    }


    /**
     * A blank value yields today's date with a baseline and total of 0. initStepCount reads the
     * zero baseline as "take the next reading as the baseline".
     */
    private fun getStepCountData(): StepCountData {
        val mmkv = MmkvManager.getInstance(requireContext())
        val json = mmkv.getString(StringDecoder.decode(""), "") ?: ""
        return if (json.isBlank()) {
            StepCountData(CalendarUtil.getDate(System.currentTimeMillis()), 0, 0)
        } else {
            Gson().fromJson(json, StepCountData::class.java)
        }
    }

    /**
     * Gson fills stepData only when the argument holds JSON. Otherwise the default object from the
     * field is used for the rest of setup.
     */
    private fun initData() {
        val json = arguments?.getString(StringDecoder.decode("")) ?: ""
        if (json.isNotBlank()) {
            stepData = Gson().fromJson(json, StepViewData::class.java)
        }
        val data = stepData
        binding.floatIcon1.setUrl(data.floatingGoldUrl ?: StringDecoder.decode(""))
        binding.floatIcon2.setUrl(data.floatingGoldUrl ?: StringDecoder.decode(""))
        binding.floatIcon3.setUrl(data.floatingGoldUrl ?: StringDecoder.decode(""))
        ImageLoader3.with(requireContext().applicationContext).load(data.redPacketUrl)
            .into(binding.redPackIcon)
        ImageLoader3.with(requireContext().applicationContext).load(data.redPacketUrl)
            .into(binding.crashIcon)
        ImageLoader3.with(requireContext().applicationContext).load(StringDecoder.decode(""))
            .into(binding.newIcon)
        ImageLoader3.with(requireContext().applicationContext).load(StringDecoder.decode(""))
            .into(binding.payoutsIcon)
        ImageLoader3.with(requireContext().applicationContext).load(StringDecoder.decode(""))
            .into(binding.permissionIcon)
        ImageLoader3.with(requireContext().applicationContext).load(StringDecoder.decode(""))
            .into(binding.signInIcon)
        binding.floatIcon1.withData(stepData)
        binding.floatIcon2.withData(stepData)
        binding.floatIcon3.withData(stepData)
        binding.redPackRecharge.withData(stepData)
        data.chargeUrl?.let {
            if (it.isNotBlank())
                binding.redPackRecharge.setUrlCharge(it)
        }
        data.unChargeUrl?.let {
            if (it.isNotBlank())
                binding.redPackRecharge.setUnChargeUrl(it)
        }
        // Color.parseColor throws IllegalArgumentException for a theme colour it cannot parse, so
        // themeColor must hold a valid colour string.
        binding.getCrash.setBackgroundColor(Color.parseColor(data.themeColor))
        binding.takeMoney.setBackgroundColor(Color.parseColor(data.themeColor))
        binding.rewardMoney.setBackgroundColor(Color.parseColor(data.themeColor))
        binding.payoutsButton.setBackgroundColor(Color.parseColor(data.themeColor))
        // A background image takes priority over the gradient. The gradient needs both colours
        // non-blank, and with neither set the root keeps its inflated background.
        if (data.bgImgUrl.isNotBlank()) {
            GlideUtils.loadImage(data.bgImgUrl, binding.root)
        } else if (data.bgColorStart.isNotBlank() && data.bgColorEnd.isNotBlank()) {
            val drawable = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                intArrayOf(Color.parseColor(data.bgColorStart), Color.parseColor(data.bgColorEnd))
            )
            binding.root.background = drawable
        }
        refreshProgress()
        // The shown amount comes from the stored total that updateMoneyText reads, so it reflects
        // saved points from the start.
        updateMoneyText(0f)
        binding.deviceId.text = StringDecoder.decode("") + ChannelManager.getChannel(requireContext(), "")
    }

    /**
     * Runs before initData, so the listeners here capture the fragment and read stepData only when
     * they fire, after it has been replaced.
     */
    private fun initView() {
        RechargeViewBinder.bind(binding.redPackRecharge, requireContext())
        startPulseAnimation(binding.payoutsLayout)
        binding.redPackRecharge.setStartChargeListener {
            VideoUtils.playVideo(
                requireActivity(),
                object : BusinessAdLoader.AdListener {
                    override fun onEcpmChanged(ecpm: Int?) {

                    }

                    override fun onStart() {
                        stepViewModel.requestDoublingReward()
                        refreshProgress()
                    }

                    override fun onLoaded(
                        ecpm: Int?,
                        sameResource: Boolean?,
                        adType: Int?,
                        adPlaform: String?
                    ) {
                        stepViewModel.requestDoublingReward()
                        refreshProgress()
                    }
                })
        }
        binding.signInLayout.setOnClickListener {
            if (ClickHelper.isClickThrottled()) {
                return@setOnClickListener
            }
            showSignInDialog()
        }
        generateGold()
        binding.countPermission.setOnClickListener(StepFragmentClickListener(this))
        // Step counting starts here only if the permission is already held. Otherwise it depends
        // on the countPermission listener.
        if (PermissionHelper.hasPermission(requireContext(), StringDecoder.decode(""))) {
            initStepCount()
        }
        binding.takeMoney.setOnClickListener {
            if (ClickHelper.isClickThrottled()) {
                return@setOnClickListener
            }
            showPayoutDialog()
        }
        binding.rewardMoney.setOnClickListener {
            if (ClickHelper.isClickThrottled()) {
                return@setOnClickListener
            }
            showPayoutDialog()
        }
        binding.payoutsButton.setOnClickListener {
            if (ClickHelper.isClickThrottled()) {
                return@setOnClickListener
            }
            showWheelTurnOrPayout()
        }
        startPulseAnimation(binding.payoutsLayout)
        // Same ad flow as the recharge view, but it passes true to requestDoublingReward on both
        // callbacks.
        binding.getCrash.setOnClickListener {
            if (ClickHelper.isClickThrottled()) {
                return@setOnClickListener
            }
            VideoUtils.playVideo(
                requireActivity(),
                object : BusinessAdLoader.AdListener {
                    override fun onEcpmChanged(ecpm: Int?) {

                    }

                    override fun onStart() {
                        stepViewModel.requestDoublingReward(true)
                        refreshProgress()
                    }

                    override fun onLoaded(
                        ecpm: Int?,
                        sameResource: Boolean?,
                        adType: Int?,
                        adPlaform: String?
                    ) {
                        stepViewModel.requestDoublingReward(true)
                        refreshProgress()
                    }
                })

        }
        binding.middleRedBag.setOnClickListener {
            RedBagPickDialog(requireContext()).show()
        }
    }

    /**
     * Generates a new set only after all three icons have been hidden. For example, after the
     * third icon is tapped, all three reappear with reshuffled labels.
     */
    private fun checkFloatingViews() {
        if (binding.floatIcon1.visibility == View.INVISIBLE &&
            binding.floatIcon2.visibility == View.INVISIBLE &&
            binding.floatIcon3.visibility == View.INVISIBLE
        ) {
            generateGold()
        }
    }

    /**
     * The day is recorded before the dialog opens, so later onResume and payout-close calls skip
     * this branch while isTodaySignRecorded reports the record.
     */
    private fun checkSignIn() {
        if (!signInViewModel.isTodaySignRecorded(requireContext())) {
            val isSigned = signInViewModel.isSignedToday(requireContext())
            if (!isSigned) {
                signInViewModel.recordSignedToday(requireContext())
                showSignInDialog()
            }
        }
    }

    /**
     * Shuffling assigns the three labels to random icons each round. Each tap refreshes progress
     * before requesting the reward, hides its icon and may start a new round through
     * checkFloatingViews.
     */
    private fun generateGold() {
        binding.floatIcon1.visibility = View.VISIBLE
        binding.floatIcon2.visibility = View.VISIBLE
        binding.floatIcon3.visibility = View.VISIBLE

        val data = arrayListOf(
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode("")
        )
        data.shuffle()
        binding.floatIcon1.setText(data[0])
        binding.floatIcon2.setText(data[1])
        binding.floatIcon3.setText(data[2])
        binding.floatIcon1.setFloatingViewClickListener {
            // Throttled taps are dropped before any state changes, so a double tap cannot hide the
            // icon or request the reward twice.
            if (ClickHelper.isTouchThrottled()) {
                return@setFloatingViewClickListener
            }
            refreshProgress()
            binding.floatIcon1.visibility = View.INVISIBLE
            checkFloatingViews()
            stepViewModel.requestDoublingReward()
        }
        binding.floatIcon2.setFloatingViewClickListener {
            if (ClickHelper.isTouchThrottled()) {
                return@setFloatingViewClickListener
            }
            refreshProgress()
            binding.floatIcon2.visibility = View.INVISIBLE
            checkFloatingViews()
            stepViewModel.requestDoublingReward()
        }
        binding.floatIcon3.setFloatingViewClickListener {
            if (ClickHelper.isTouchThrottled()) {
                return@setFloatingViewClickListener
            }
            refreshProgress()
            binding.floatIcon3.visibility = View.INVISIBLE
            checkFloatingViews()
            stepViewModel.requestDoublingReward()
        }
    }

    /**
     * INVISIBLE keeps each view's layout space, while middleMan and middleRedBag are set to GONE
     * and take no space.
     */
    private fun hideMiddleMan() {
        binding.redPackRecharge.visibility = View.INVISIBLE
        binding.getCrash.visibility = View.INVISIBLE
        binding.signInLayout.visibility = View.INVISIBLE
        binding.takeMoney.visibility = View.INVISIBLE
        binding.countPermission.visibility = View.INVISIBLE
        binding.permissionIcon.visibility = View.INVISIBLE
        binding.stepTv.visibility = View.INVISIBLE
        binding.stepCount.visibility = View.INVISIBLE
        binding.stepText.visibility = View.INVISIBLE
        binding.middleMan.visibility = View.GONE
        binding.middleRedBag.visibility = View.GONE
    }

    /**
     * Progress is the saved count over the target: 3 of 5 gives 0.6 and 10 of 10 gives 1. Reaching
     * the target swaps the statement for a different decoded text.
     */
    private fun refreshProgress() {
        val time = stepViewModel.loadTime(requireContext())
        val isPayoutShown = stepViewModel.isPayoutShown(requireContext())
        val target = if (isPayoutShown) 10 else 5
        binding.statement.text = StringDecoder.decode("") + target + StringDecoder.decode("")
        binding.progress.setProgress(time.toFloat() / target)
        if (time == target) {
            binding.statement.text = StringDecoder.decode("")
            binding.progressTv.text = "$time/$target"
        } else {
            binding.progressTv.text = "$time/$target"
        }
    }

    /**
     * The completion callback requests a reward with showPayoutsDialog set to false, so a sign-in
     * never chains into a payout.
     */
    internal fun showSignInDialog() {
        SignInDialog(requireContext(), requireActivity(), stepData)
        {
            stepViewModel.requestDoublingReward(showPayoutsDialog = false)
        }.show()
    }

    /**
     * Chooses which middle widget shows: 1 is the middle-man image with the permission button, 2
     * is the red bag with the step widgets hidden, and 3 hides both and switches to the ad images.
     * Any other value leaves the inflated layout unchanged.
     */
    private fun initManLayout() {
        when (stepData.isMan) {
            1 -> {
                ImageLoader3.with(requireContext().applicationContext).load(stepData.middleManUrl)
                    .into(binding.middleMan)
                binding.middleMan.visibility = View.VISIBLE
                binding.middleRedBag.visibility = View.GONE
                binding.countPermission.visibility = View.VISIBLE
            }

            2 -> {
                ImageLoader3.with(requireContext().applicationContext).load(StringDecoder.decode(""))
                    .into(binding.middleRedBag)
                binding.middleMan.visibility = View.GONE
                binding.middleRedBag.visibility = View.VISIBLE
                binding.countPermission.visibility = View.INVISIBLE
                binding.permissionIcon.visibility = View.INVISIBLE
                binding.stepTv.visibility = View.INVISIBLE
                binding.stepCount.visibility = View.INVISIBLE
                binding.stepText.visibility = View.INVISIBLE

            }

            3 -> {
                hideMiddleMan()
                initAdImages()
            }
        }
    }


    /**
     * Shows the total read from storage. When that total is at least 149.9 and points are not
     * enabled, 149.9 is shown in its place; for example, a stored 152.3 displays as 149.9.
     */
    internal fun updateMoneyText( nowMoney: Float) {
        val totalMoney = stepViewModel.loadTotalPoint(requireContext())
        val displayMoney = totalMoney.toDouble()
        binding.moneyCount.text =
            String.format(StringDecoder.decode(""), displayMoney)
        if (displayMoney >= 149.9) {

            if (!stepViewModel.isPointsEnabled(requireContext())) {
                binding.moneyCount.text =
                    String.format(StringDecoder.decode(""), 149.9f.toDouble())
            }
        }

    }

    /**
     * Inflated without a parent, using an inflater from the fragment's context.
     */
    override fun inflateBinding(): CommonSdkStepFragmentStepBinding {
        return CommonSdkStepFragmentStepBinding.inflate(LayoutInflater.from(requireContext()))

    }

    /**
     * Clears the saved new-user flag that the newUser observer sets, so a later instance starts
     * with it false.
     */
    override fun onDestroy() {
        super.onDestroy()
        stepViewModel.saveNewUserFlag(requireContext(), false)
    }

    /**
     * Re-reads the stored total and count every time the screen returns, so rewards earned in
     * launched activities or dialogs appear without a separate callback.
     */
    override fun onResume() {
        super.onResume()
        val total = stepViewModel.loadTotalPoint(requireContext())
        updateMoneyText( total)
        refreshProgress()
        checkSignIn()

    }

    /**
     * This order matters: listeners and observers are attached first, then stepData is loaded, and
     * only then does initManLayout read isMan from it.
     */
    override fun onViewInflate() {
        initView()
        initViewModel()
        initData()
        initManLayout()
    }
}
