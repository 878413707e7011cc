/*
 * Runs a full-screen flow that loads and shows two opening splash ads in turn, then reveals a
 * fragment area and moves through a chain of dialog fragments, and ends by showing an exit splash
 * ad before finishing. Control passes from onCreate to loadFirstSplash, then showFirstSplash or
 * preLoadSecondSplash, then showSecondSplash, then showContent. Each step is triggered by an ad
 * eCPM callback or by a GlobalScope timeout, and all timeouts share the single splashJob field.
 * The flags firstSplashClose and secondSplashClose keep the later steps from running twice when a
 * callback and a timeout both fire. Static fields in TorreRixPaymentDataManager carry the launch
 * guard, the countdown, the source type and the sprint start time between instances.
 */
package com.ju.lang.page.payment

import android.os.Bundle
import android.text.Spanned
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.BarUtils
import com.ju.lang.page.payment.data.TorreRixPaymentAd
import com.ju.lang.page.payment.data.TorreRixPaymentDataManager.COUNT_DOWN_TIME
import com.ju.lang.page.payment.data.TorreRixPaymentDataManager.FROM_TYPE
import com.ju.lang.page.payment.data.TorreRixPaymentDataManager.SPEND_DESTROY
import com.ju.lang.page.payment.data.TorreRixPaymentDataManager.SPEND_FIRST_START
import com.ju.lang.page.payment.data.TorreRixPaymentDataManager.SPRINT_START_TIME
import com.ju.lang.page.payment.dialog.TorreRixPaymentAmountPayDialog
import com.ju.lang.page.payment.dialog.TorreRixPaymentAmountQueueDialog
import com.ju.lang.page.payment.dialog.TorreRixPaymentBannerDialog
import com.ju.lang.page.payment.dialog.TorreRixPaymentFailDialog
import com.ju.lang.page.payment.dialog.TorreRixPaymentGetMoneyDialog
import com.ju.lang.page.payment.dialog.TorreRixPaymentRetainDialog
import com.ju.lang.page.payment.dialog.TorreRixPaymentSpeedDialog
import com.ju.lang.page.payment.dialog.TorreRixPaymentSprintDialog
import com.ju.lang.page.payment.dialog.TorreRixPaymentUserListDialog
import com.ju.lang.page.payment.dialog.TorreRixSpendDiscountSuccessDialog
import com.ju.lang.page.payment.handler.TorreRixPaymentAdHelper
import com.ju.lang.page.payment.view.TorreRixPaymentLoadingProgressView
import com.ju.lang.page.payment.viewmodel.TorreRixPaymentViewModel
import com.ju.lang.payment.R
import com.branevan.game.business.ad.BusinessHighAdLoader
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.AdEcpmListener
import unnamed.AdLoadState
import unnamed.AdPositionManager3
import unnamed.GameBusinessConfig
import unnamed.StateReporter
import unnamed.StringDecoder
import unnamed.WindowStyleHelper

class TorreRixSpendActivity : AppCompatActivity(R.layout.jl_activity_spend) {

    /**
     * Supplies the exit splash and the interaction ads used by most dialogs. Both ad fields are
     * set only after the SPEND_DESTROY guard in onCreate passes, so an instance that finishes
     * early never initializes them.
     */
    lateinit var paymentAd: TorreRixPaymentAd
    /**
     * Supplies the two opening splash positions and the interaction ad used in the discount steps.
     */
    lateinit var spendAd: TorreRixPaymentAd
    /**
     * Built when the activity is constructed, before onCreate runs. Every dialog reads its
     * totalPoint or addPoint from here.
     */
    val viewModel = TorreRixPaymentViewModel(StringDecoder.decode(""))

    private lateinit var flBg: FrameLayout
    private lateinit var pvProgress: TorreRixPaymentLoadingProgressView
    private lateinit var flAdContainer: FrameLayout
    private lateinit var flAdContainerAgain: FrameLayout
    private lateinit var flHighPriceAdContainer: FrameLayout
    private lateinit var flFragment: FrameLayout
    private lateinit var flFragmentBg: FrameLayout

    /**
     * Holds the one pending timeout for whichever stage is running. Each stage cancels it or
     * replaces it, so a stale timeout cannot advance the flow.
     */
    private var splashJob: Job? = null
    /**
     * Set inside showSecondSplash's posted block, after which later calls to showSecondSplash
     * return at once.
     */
    private var firstSplashClose = false
    /**
     * Set once the content is revealed, after which later calls to showContent return at once.
     */
    private var secondSplashClose = false
    /**
     * Decides whether showExitSplash shows an ad or simply finishes. It stays false if the exit ad
     * never reports an eCPM.
     */
    private var exitSplashLoadSuccess = false
    /**
     * One-shot flags, so each threshold banner in showSprintDialog appears at most once per
     * instance.
     */
    private var canShow99Banner = true
    private var canShow95Banner = true

    /**
     * Starts true and is cleared only after onCreate passes its guard, so an instance that
     * finishes immediately skips the cleanup in onDestroy.
     */
    private var activeClose = true

    override fun onCreate(savedInstanceState: Bundle?) {
        // Null is passed instead of the saved state, so fragments from an earlier instance are not
        // restored and the flow always restarts from the first splash.
        super.onCreate(null)

        // Falls back to 3 and 1 when the extras are missing. Both values are written before the
        // guard, so even a launch that is rejected overwrites them.
        COUNT_DOWN_TIME = intent.getIntExtra(StringDecoder.decode(""), 3)
        FROM_TYPE = intent.getIntExtra(StringDecoder.decode(""), 1)

        // A running instance sets this flag to false, and only onDestroy of an instance that got
        // past this check sets it back to true. A second launch while one instance is alive
        // therefore finishes at once.
        if (!SPEND_DESTROY) {
            finish()
            SPEND_DESTROY = false
            return
        }
        // Both ad sets are picked after FROM_TYPE has been updated from the intent.
        paymentAd = TorreRixPaymentAdHelper.getAdForFromType()
        spendAd = TorreRixPaymentAdHelper.getSplashAdForFromType()
        activeClose = false
        SPEND_DESTROY = false
        // Zero marks the sprint timer as unset, so showSprintDialog skips its timeout check until
        // something sets it.
        SPRINT_START_TIME = 0L
        StateReporter.reportUserState(StringDecoder.decode(""))
        WindowStyleHelper.applyWindowStyle(window)
        hideVirtualButton()
        GameBusinessConfig.setVibrationEnabled(false)
        flBg = findViewById(R.id.fl_bg)
        pvProgress = findViewById(R.id.pv_progress)
        flAdContainer = findViewById(R.id.fl_ad_container)
        flAdContainerAgain = findViewById(R.id.fl_ad_container_again)
        flHighPriceAdContainer = findViewById(R.id.fl_high_price_ad_container)
        flFragment = findViewById(R.id.fl_fragment)
        flFragmentBg = findViewById(R.id.fl_content_bg)

        // The progress view runs while the first splash loads. It is paused when that ad shows,
        // resumed while the second loads, and cancelled when the second is displayed.
        pvProgress.startLoading()

        // Nothing is loaded until the high-price ad loader reports it is ready.
        BusinessHighAdLoader.Companion.runWhenReady {
            loadFirstSplash()
        }
    }

    private fun loadFirstSplash() {
        AdPositionManager3.loadAd(
            position = spendAd.firstSplash,
            activity = this,
            adLayout = flAdContainer,
            adEcpmCallback = object : AdEcpmListener {
                // A null eCPM means the first splash has no usable ad, so the flow skips straight
                // to the second splash.
                override fun onAdEcpm(ecpm: Int?) {
                    // Cancels the 10-second timeout so it cannot also call preLoadSecondSplash.
                    splashJob?.cancel()
                    if (ecpm != null) {
                        showFirstSplash()
                    } else {
                        preLoadSecondSplash(true)
                    }
                }
            },
        )
        // 控制加载超时，超时之后直接加载第二个开屏
        this.splashJob = GlobalScope.launch {
            // 10 * 1000 ms = 10 s. GlobalScope.launch with no dispatcher runs on
            // Dispatchers.Default, so preLoadSecondSplash is entered off the main thread. Its view
            // changes are posted to pvProgress for that reason.
            delay(10 * 1000L)
            preLoadSecondSplash(true)
        }
    }

    // 显示第一个开屏
    private fun showFirstSplash() {
        // The ad is shown from a post on the container, so this runs on the UI thread even when
        // the eCPM callback does not.
        flAdContainer.post {
            pvProgress.pauseLoading()
            AdPositionManager3.showWithHighPriceFallback(
                activity = this,
                adContainer = flAdContainer,
                highPriceAdContainer = flHighPriceAdContainer,
                position = spendAd.firstSplash,
                callback = object : AdLoadState() {
                    // When the first ad reports ready, its containers are cleared and the second
                    // splash is loaded with display enabled.
                    override fun onReady() {
                        preLoadSecondSplash(true)
                    }

                    override fun onEcpmChanged(ecpm: Int?) {
                        // An eCPM change only preloads the second splash (showAnima = false). That
                        // load never displays anything, and a later onReady starts a new load that
                        // does.
                        preLoadSecondSplash(false)
                    }
                },
            )
        }
    }


    // 加载第二个开屏
    private fun preLoadSecondSplash(showAnima: Boolean) {
        // Cancels the first splash's 10-second timeout, or an earlier 5-second one, before a new
        // timeout is started below.
        splashJob?.cancel()
        // Only the displaying path hides the first splash's containers and resumes the progress
        // view. A preload-only call leaves the first ad on screen.
        if (showAnima) {
            pvProgress.post {
                flAdContainer.removeAllViews()
                flHighPriceAdContainer.removeAllViews()
                flAdContainer.visibility = View.GONE
                flHighPriceAdContainer.visibility = View.GONE
                pvProgress.resumeLoading()
            }
        }
        AdPositionManager3.loadAd(
            position = spendAd.secondSplash,
            activity = this,
            adLayout = flAdContainerAgain,
            adEcpmCallback = object : AdEcpmListener {
                override fun onAdEcpm(ecpm: Int?) {
                    splashJob?.cancel()
                    // With showAnima false the eCPM result is ignored, so only the ad load itself
                    // happens.
                    if (showAnima) {
                        showSecondSplash(ecpm)
                    }
                }
            },
        )

        // 控制加载超时，超时之后直接展示内容
        this.splashJob = GlobalScope.launch {
            // 5 * 1000 ms = 5 s. Passing null makes showSecondSplash skip the ad and go straight
            // to the content.
            delay(5 * 1000L)
            if (showAnima) showSecondSplash(null)
        }
    }

    // 显示第二个开屏
    private fun showSecondSplash(ecpm: Int?) {
        // Both the eCPM callback and the timeout can reach this method, and the flag keeps the
        // second splash from being handled twice.
        if (firstSplashClose) {
            return
        }
        flAdContainerAgain.post {
            pvProgress.cancelLoading()
            firstSplashClose = true
            flAdContainerAgain.visibility = View.VISIBLE
            // Null comes either from the timeout or from a load that returned no eCPM.
            if (ecpm == null) {
                showContent()
            } else {
                AdPositionManager3.showWithHighPriceFallback(
                    activity = this,
                    adContainer = flAdContainerAgain,
                    highPriceAdContainer = flHighPriceAdContainer,
                    position = spendAd.secondSplash,
                    callback = object : AdLoadState() {
                        // The content appears only after the second ad reports ready.
                        override fun onReady() {
                            super.onReady()
                            showContent()
                        }
                    },
                )
            }
        }
    }

    // 预加载退出时开屏
    private fun preLoadExitSplash() {
        // The opening splash positions are released before flAdContainer is reused for the exit
        // ad.
        AdPositionManager3.release(spendAd.firstSplash)
        AdPositionManager3.release(spendAd.secondSplash)
        val exitSplash = paymentAd.exitSplash
        AdPositionManager3.loadAd(
            position = exitSplash,
            activity = this,
            adLayout = flAdContainer,
            adEcpmCallback = object : AdEcpmListener {
                override fun onAdEcpm(ecpm: Int?) {
                    // Any non-null eCPM counts as a successful load.
                    exitSplashLoadSuccess = ecpm != null
                }
            },
        )
    }

    private fun showContent() {
        // Both the no-ad path and the second ad's onReady can call this method, and the flag keeps
        // the content from being revealed twice.
        if (secondSplashClose) {
            return
        }
        flAdContainerAgain.post {
            secondSplashClose = true
            flAdContainerAgain.removeAllViews()
            flAdContainerAgain.visibility = View.GONE
            flHighPriceAdContainer.removeAllViews()
            flHighPriceAdContainer.visibility = View.GONE
            // Hides the loading background and exposes the fragment host and its background.
            flBg.visibility = View.GONE

            flFragmentBg.visibility = View.VISIBLE
            flFragment.visibility = View.VISIBLE

            // The discount step is the first dialog step. It leads on to the point request.
            showSpendDiscountDialog()
        }
        // Called outside the posted block, so the exit ad starts loading without waiting for the
        // UI changes above.
        preLoadExitSplash()
    }

    // 显示退屏
    fun showExitSplash() {
        // If no exit ad loaded, the activity closes without showing one.
        if (!exitSplashLoadSuccess) {
            finish()
            return
        }

        // Hides the current dialog so the exit ad is visible in flAdContainer.
        flFragment.visibility = View.GONE
        flAdContainer.visibility = View.VISIBLE
        AdPositionManager3.showWithHighPriceFallback(
            activity = this,
            adContainer = flAdContainer,
            highPriceAdContainer = flHighPriceAdContainer,
            position = paymentAd.exitSplash,
            callback = object : AdLoadState() {
                // Once the exit ad is ready, the 3-second fallback is cancelled and the activity
                // closes.
                override fun onReady() {
                    splashJob?.cancel()
                    finish()
                }

                // Any eCPM change cancels the fallback, so from then on only onReady closes the
                // activity.
                override fun onEcpmChanged(ecpm: Int?) {
                    super.onEcpmChanged(ecpm)
                    splashJob?.cancel()
                }
            },
        )
        // 3 * 1000 ms = 3 s. This closes the activity if no eCPM change arrives in time to cancel
        // it.
        this.splashJob = GlobalScope.launch {
            delay(3 * 1000L)
            finish()
        }
    }


    // 显示冲刺弹窗，积分达到阈值时先展示横幅
    fun showSprintDialog() {
        val totalPoint = viewModel.formatPoint(viewModel.totalPoint)
        val total = totalPoint.toDouble()
        // The 99 check comes first. With total = 99.5, the 99 banner shows, and its callback
        // re-enters this method without adding points. The 95 branch then matches and shows its
        // banner. That callback adds points and re-enters, and with both flags now false the flow
        // reaches the timer check.
        if (total >= 99 && canShow99Banner) {
            canShow99Banner = false
            StateReporter.reportUserState(StringDecoder.decode(""))
            showBannerDialog(
                aniPath = StringDecoder.decode(""),
                msg = HtmlCompat.fromHtml(StringDecoder.decode(""), HtmlCompat.FROM_HTML_MODE_LEGACY),
                bottomMargin = 1
            ) {
                showSprintDialog()
            }
            return
        }
        if (total >= 95 && canShow95Banner) {
            canShow95Banner = false
            StateReporter.reportUserState(StringDecoder.decode(""))
            showBannerDialog(
                aniPath = StringDecoder.decode(""),
                msg = HtmlCompat.fromHtml(StringDecoder.decode(""), HtmlCompat.FROM_HTML_MODE_LEGACY),
                bottomMargin = 90
            ) {
                // Only the 95 banner adds points before re-entering.
                viewModel.accumulatePoint()
                showSprintDialog()
            }
            return
        }
        if (SPRINT_START_TIME != 0L) {
            val currentTimeMillis = System.currentTimeMillis()
            // 895 * 1000 ms = 895,000 ms, which is 14 min 55 s after SPRINT_START_TIME. Past that,
            // the fail dialog replaces the sprint dialog.
            if (currentTimeMillis - SPRINT_START_TIME >= 895 * 1000L) {
                showFailDialog()
                return
            }
        }
        // The interaction ad is requested before the sprint fragment replaces the current one.
        viewModel.showInteractionAd(this, paymentAd.interactionAdTwo)
        showFragment(
            TorreRixPaymentSprintDialog(
                money = totalPoint,
                callback = sprintDialogCallback()
            )
        )
    }

    // 显示使用特权成功
    fun showSpendDiscountSuccessDialog() {
        StateReporter.reportUserState(StringDecoder.decode(""))
        // This step uses spendAd's interaction ad, while the dialogs that follow use paymentAd's.
        viewModel.showInteractionAd(this, spendAd.interactionAdOne)
        showFragment(
            TorreRixSpendDiscountSuccessDialog(
                money = viewModel.formatPoint(viewModel.totalPoint),
                callback = spendDiscountSuccessCallback()
            )
        )
    }


    // 显示数量排队
    fun showAmountPayQueueDialog() {
        StateReporter.reportUserState(StringDecoder.decode(""))
        viewModel.showInteractionAd(this, paymentAd.interactionAdOne)
        showFragment(
            TorreRixPaymentAmountQueueDialog(
                money = viewModel.formatPoint(viewModel.totalPoint),
                callback = amountPayQueueDialogCallback()
            )
        )
    }

    // 显示数量坚持
    private fun showAmountPayDialog() {
        StateReporter.reportUserState(StringDecoder.decode(""))
        viewModel.showInteractionAd(this, paymentAd.interactionAdOne)
        showFragment(
            TorreRixPaymentAmountPayDialog(
                money = viewModel.formatPoint(viewModel.totalPoint),
                callback = amountPayDialogCallback()
            )
        )
    }

    // 显示用户列表
    fun showUserListDialog() {
        StateReporter.reportUserState(StringDecoder.decode(""))
        // Closing the user list reports a state and returns to the sprint check.
        showFragment(TorreRixPaymentUserListDialog {
            StateReporter.reportUserState(StringDecoder.decode(""))
            showSprintDialog()
        })
    }

    // 显示加速弹窗
    fun showSpeedDialog() {
        StateReporter.reportUserState(StringDecoder.decode(""))
        viewModel.showInteractionAd(this, paymentAd.interactionAdOne)
        showFragment(
            TorreRixPaymentSpeedDialog(
                money = viewModel.formatPoint(viewModel.addPoint),
                callback = speedDialogCallback()
            )
        )
    }


    // 显示失败弹窗
    fun showFailDialog() {
        StateReporter.reportUserState(StringDecoder.decode(""))
        showFragment(
            TorreRixPaymentFailDialog {
                StateReporter.reportUserState(StringDecoder.decode(""))
                showExitSplash()
            }
        )
    }

    // 赚金币横幅弹窗
    fun showGetMoneyBannerDialog() {
        StateReporter.reportUserState(StringDecoder.decode(""))
        val accumulate = viewModel.formatPoint(viewModel.addPoint)
        val total = viewModel.formatPoint(viewModel.totalPoint)
        // The discount is computed from the formatted total string, not from the raw value.
        val discount = viewModel.calculateDiscount(total)

        // Decoded text fragments are joined around the accumulated points and the discount, and
        // the result is parsed as HTML for the banner.
        val buildString = buildString {
            append(StringDecoder.decode(""))
            append(accumulate)
            append(StringDecoder.decode(""))
            append(discount)
            append(StringDecoder.decode(""))
        }
        val htmlSpan = HtmlCompat.fromHtml(buildString, HtmlCompat.FROM_HTML_MODE_LEGACY)
        showBannerDialog(
            aniPath = StringDecoder.decode(""),
            msg = htmlSpan,
        ) {
            showSprintDialog()
        }
    }

    // 显示赚取金币弹窗
    fun showGetMoneyDialog() {
        StateReporter.reportUserState(StringDecoder.decode(""))
        viewModel.showInteractionAd(this, paymentAd.interactionAdTwo)
        showFragment(
            TorreRixPaymentGetMoneyDialog(callback = getMoneyDialogCallback())
        )
    }

    // 显示挽留弹窗
    fun showRetainDialog() {
        StateReporter.reportUserState(StringDecoder.decode(""))
        viewModel.showInteractionAd(this, paymentAd.interactionAdTwo)
        showFragment(
            TorreRixPaymentRetainDialog(
                moneyStr = viewModel.formatPoint(viewModel.totalPoint),
                callback = retainDialogCallback()
            )
        )
    }

    // 展示插屏并请求积分信息
    private fun showSpendDiscountDialog() {
        StateReporter.reportUserState(StringDecoder.decode(""))
        // The interaction ad is requested before the point info. When the request completes, the
        // ShowSpendDiscountDialogAction callback continues the flow.
        viewModel.showInteractionAd(this, spendAd.interactionAdOne)
        viewModel.requestPointInfo(onComplete = spendDiscountCallback())
    }

    /**
     * A null bottomMargin becomes 110. The sprint banners pass 1 and 90, and the money banner uses
     * the default.
     */
    fun showBannerDialog(aniPath: String, msg: Spanned? = null, bottomMargin: Int? = null, callback: () -> Unit) {
        showFragment(
            TorreRixPaymentBannerDialog(
                aniPath = aniPath,
                message = msg,
                callback = callback,
                bottomMargin = bottomMargin ?: 110
            )
        )
    }

    /**
     * Each call replaces whatever is in fl_fragment, so only one dialog fragment is hosted at a
     * time. commitNowAllowingStateLoss applies the change at once even after the state is saved.
     * On an exception the transaction is retried once with cover = false, and a second failure is
     * only printed.
     */
    fun showFragment(fragment: Fragment, cover: Boolean = true) {
        try {
            val beginTransaction = supportFragmentManager.beginTransaction()
            beginTransaction.setCustomAnimations(R.anim.jl_payment_enter_anim, R.anim.jl_payment_exit_anim)
            beginTransaction.replace(R.id.fl_fragment, fragment)
            beginTransaction.show(fragment)
            beginTransaction.commitNowAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
            if (cover) {
                showFragment(fragment, false)
            }
        }

    }

    /**
     * Each factory builds a new action object bound to this activity. The dialog's next step lives
     * in that object.
     */
    private fun sprintDialogCallback(): (Int) -> Unit = SprintFragmentAction(this)

    private fun spendDiscountCallback(): () -> Unit = ShowSpendDiscountDialogAction(this)

    private fun spendDiscountSuccessCallback(): () -> Unit = SpendDiscountSuccessFragmentAction(this)

    private fun amountPayQueueDialogCallback(): () -> Unit = AmountPayQueueDialogFragment(this)

    private fun amountPayDialogCallback(): () -> Unit = AmountPayDialogFragment(this)

    private fun speedDialogCallback(): () -> Unit = SpeedDialogFragment(this)

    private fun retainDialogCallback(): (Boolean) -> Unit = RetainDialogFragment(this)

    private fun getMoneyDialogCallback(): (Boolean) -> Unit = GetMoneyDialogFragment(this)

    private fun hideVirtualButton() {
        try {
            // Hiding the navigation bar is best-effort. A failure is printed and the flow
            // continues.
            BarUtils.setNavBarVisibility(this, false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // 屏蔽返回键
    override fun onBackPressed() {

    }

    /**
     * Cleanup runs only for an instance that passed the onCreate guard. It destroys every ad
     * position and sets SPEND_DESTROY back to true, so the next launch is accepted.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (!activeClose) {
            AdPositionManager3.destroyAll()
            SPEND_FIRST_START = true
            SPEND_DESTROY = true
        }
    }
}
