/*
 * Runs an ad-driven "zero purchase" page: it shows up to two splash ads, then a chain of fragment
 * dialogs, then an exit splash before finishing. Control passes from loadFirstSplash to
 * showFirstSplash or preLoadSecondSplash, then to showSecondSplash, showContent and
 * showDialogForStep. From there each dialog's callback calls paymentViewModel.playAd, whose
 * completion opens the next dialog. The single shared splashJob holds the current timeout, which
 * moves the flow on when an ad callback does not arrive. The flags contentShown and
 * secondSplashShown keep those two stages from being entered twice. Process-wide fields in
 * TorreRixPaymentDataManager are set in onCreate and reset in onDestroy, and they decide whether a
 * new launch proceeds or finishes at once.
 */
package com.ju.lang.page.payment

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.blankj.utilcode.util.BarUtils
import com.ju.lang.ad.constants.TorreRixAdType
import com.ju.lang.page.payment.data.TorreRixPaymentAd
import com.ju.lang.page.payment.data.TorreRixPaymentDataManager
import com.ju.lang.page.payment.data.TorreRixZeroPurchaseData
import com.ju.lang.page.payment.data.TorreRixZeroPurchaseProductData
import com.ju.lang.page.payment.dialog.TorreRixZeroPurchaseFirstDialog
import com.ju.lang.page.payment.dialog.TorreRixZeroPurchaseSecondDialog
import com.ju.lang.page.payment.dialog.TorreRixZeroPurchaseThirdDialog
import com.ju.lang.page.payment.handler.TorreRixPaymentAdHelper
import com.ju.lang.page.payment.viewmodel.TorreRixPaymentViewModel
import com.ju.lang.payment.R
import com.torrerix.component.util.GlideUtils
import com.branevan.game.business.ad.BusinessHighAdLoader
import com.branevan.game.business.data.BusinessAdData
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.AdLoadState
import unnamed.AdPositionManager3
import unnamed.AdEcpmListener
import unnamed.GameBusinessConfig
import unnamed.StateReporter
import unnamed.StringDecoder
import unnamed.WindowStyleHelper

class TorreRixZeroPurchaseActivity : AppCompatActivity(R.layout.jl_activity_zero_purchase) {

    /**
     * Round counter for the dialog chain, 0 before the first round and then 1 to 3;
     * showDialogForStep wraps it back to 1 after 3.
     */
    private var dialogStep = 0
    private lateinit var fragmentContainer: FrameLayout
    /**
     * Holds the one pending timeout. Several methods cancel it before acting, so a late timer
     * cannot repeat a step the ad callback already took.
     */
    private var splashJob: Job? = null
    /**
     * Written only by the exit-splash ecpm callback in preLoadExitSplash; when false,
     * showExitSplash finishes without showing an ad.
     */
    private var allowExit = false // 开屏广告是否加载成功
    private lateinit var exitAd: TorreRixPaymentAd
    private val paymentViewModel = TorreRixPaymentViewModel(null)

    private var firstStart = true
    private lateinit var firstAdContainer: FrameLayout
    private lateinit var secondAdContainer: FrameLayout
    private lateinit var highPriceAdContainer: FrameLayout
    private var contentShown = false
    private var secondSplashShown = false // 第二次开屏广告是否展示
    private lateinit var splashAd: TorreRixPaymentAd

    /**
     * Assigned in showZeroPurchaseDialog and read in showSpellOutDialog, so the spell-out dialog
     * must always follow a zero-purchase dialog.
     */
    private lateinit var zeroProduct: TorreRixZeroPurchaseProductData
    private lateinit var backgroundLayout: FrameLayout

    /**
     * Called from showContent once the splash stage is over. It releases both splash positions and
     * loads the exit splash into the now unused first container, ready for showExitSplash.
     */
    private fun preLoadExitSplash() {
        AdPositionManager3.release(splashAd.firstSplash)
        AdPositionManager3.release(splashAd.secondSplash)
        AdPositionManager3.loadAd(
            exitAd.exitSplash,
            this,
            firstAdContainer,
            object : AdEcpmListener {
                override fun onAdEcpm(ecpm: Int?) {
                    allowExit = ecpm != null
                }
            })
    }

    /**
     * With clearFirstAd true, the first splash is torn down and the second splash is shown as soon
     * as it loads. With false, the second splash is only loaded, and the 10 s timer is still
     * restarted.
     */
    private fun preLoadSecondSplash(clearFirstAd: Boolean) {
        splashJob?.cancel()
        if (clearFirstAd) {
            // Posted so the view changes run on the UI thread, because this method is also reached
            // from the background timer.
            firstAdContainer.post {
                firstAdContainer.removeAllViews()
                highPriceAdContainer.removeAllViews()

                firstAdContainer.visibility = View.GONE
                highPriceAdContainer.visibility = View.GONE
            }
        }

        AdPositionManager3.loadAd(
            splashAd.secondSplash,
            this,
            secondAdContainer, object : AdEcpmListener {
                override fun onAdEcpm(ecpm: Int?) {
                    splashJob?.cancel()
                    // When the call came from onEcpmChanged of the first splash (false), the load
                    // result is ignored here and a later call or the timer does the showing.
                    if (clearFirstAd) {
                        showSecondSplash(ecpm)
                    }
                }
            })

        // Fallback: if no ecpm arrives within 10 s, showSecondSplash(null) skips the ad and goes
        // straight to content.
        splashJob = GlobalScope.launch {
            delay(10_000)
            showSecondSplash(null)
        }
    }

    /**
     * The guard flag is set inside the posted block, so it takes effect once that block runs on
     * the UI thread.
     */
    private fun showSecondSplash(ecpm: Int?) {
        if (secondSplashShown) return
        secondAdContainer.post {
            secondSplashShown = true
            secondAdContainer.visibility = View.VISIBLE

            // A null ecpm means no second ad is available, so content opens directly. Otherwise
            // content opens when the ad reports ready.
            if (ecpm == null) {
                showContent()
            } else {
                AdPositionManager3.showWithHighPriceFallback(
                    this,
                    secondAdContainer,
                    highPriceAdContainer,
                    splashAd.secondSplash,
                    object :
                        AdLoadState() {
                        override fun onReady() {
                            super.onReady()
                            showContent()
                        }

                    })
            }
        }
    }

    /**
     * Hides all ad containers and the background, reveals the fragment container and starts the
     * dialog round. The exit splash preload runs right after, outside the posted block.
     */
    private fun showContent() {
        if (contentShown) return
        secondAdContainer.post {
            contentShown = true
            secondAdContainer.removeAllViews()
            secondAdContainer.visibility = View.GONE
            highPriceAdContainer.removeAllViews()
            highPriceAdContainer.visibility = View.GONE

            backgroundLayout.visibility = View.GONE
            fragmentContainer.visibility = View.VISIBLE

            showDialogForStep()
        }
        preLoadExitSplash()
    }

    /**
     * Entry point of the ad flow, run once BusinessHighAdLoader is ready. A non-null ecpm shows
     * the first splash; null or the 5 s timeout skips to the second splash.
     */
    private fun loadFirstSplash() {
        AdPositionManager3.loadAd(
            splashAd.firstSplash,
            this,
            firstAdContainer,
            object : AdEcpmListener {
                override fun onAdEcpm(ecpm: Int?) {
                    splashJob?.cancel()
                    if (ecpm != null) {
                        showFirstSplash()
                    } else {
                        preLoadSecondSplash(true)
                    }
                }
            })

        splashJob = GlobalScope.launch {
            // 如果开屏广告没在 0-5s 回调，进入第二次开屏预加载
            delay(5_000)
            preLoadSecondSplash(true)
        }
    }

    /**
     * Example: after the success dialog of round 3, continuing makes dialogStep 4. That is reset
     * to 1, the product lists are rebuilt, and the first dialog appears again.
     */
    private fun showDialogForStep() {
        // 步骤超过 3 时回到第 1 步并重置数据
        dialogStep++
        if (dialogStep > 3) {
            dialogStep = 1
            TorreRixZeroPurchaseData.currentList.clear()
            TorreRixZeroPurchaseData.reInitRandomList()
        }

        Log.d(StringDecoder.decode(""), "$dialogStep")
        Log.d(StringDecoder.decode(""), StringDecoder.decode("") + TorreRixZeroPurchaseData.randomList)
        Log.d(StringDecoder.decode(""), StringDecoder.decode("") + TorreRixZeroPurchaseData.currentList)

        // 第 1 步展示首个 dialog
        if (dialogStep == 1) {
            StateReporter.reportSessionState(StringDecoder.decode(""))
            showFragment(TorreRixZeroPurchaseFirstDialog {
                paymentViewModel.playAd(
                    this,
                    BusinessAdData(TorreRixAdType.FULL_VIDEO.type, splashAd.videoAdOne, 0),
                    splashAd.interactionAdOne
                ) {
                    showZeroPurchaseDialog()
                }
            })
        } else if (dialogStep <= 3) {
            showZeroPurchaseDialog()
        }
    }

    /**
     * 2 展示零元购的 dialog
     */
    private fun showZeroPurchaseDialog() {
        when (dialogStep) {
            1 -> StateReporter.reportSessionState(StringDecoder.decode(""))
            2 -> StateReporter.reportSessionState(StringDecoder.decode(""))
            3 -> StateReporter.reportSessionState(StringDecoder.decode(""))
        }
        // A new random product is picked each round, and it is kept in zeroProduct for the
        // spell-out dialog that follows.
        zeroProduct = TorreRixZeroPurchaseData.getRandomProduct()
        showFragment(
            TorreRixZeroPurchaseSecondDialog(zeroProduct, 0, dialogStep) {
                paymentViewModel.playAd(
                    this,
                    BusinessAdData(TorreRixAdType.FULL_VIDEO.type, splashAd.videoAdOne, 0),
                    splashAd.interactionAdOne
                ) {
                    showSpellOutDialog()
                }
            })
    }

    /**
     * 3 展示拼读的 dialog
     */
    private fun showSpellOutDialog() {
        when (dialogStep) {
            1 -> StateReporter.reportSessionState(StringDecoder.decode(""))
            2 -> StateReporter.reportSessionState(StringDecoder.decode(""))
            3 -> StateReporter.reportSessionState(StringDecoder.decode(""))
        }

        showFragment(TorreRixZeroPurchaseSecondDialog(zeroProduct, 1, dialogStep) {
            paymentViewModel.playAd(
                this,
                BusinessAdData(TorreRixAdType.FULL_VIDEO.type, splashAd.videoAdOne, 0),
                splashAd.interactionAdOne
            ) {
                showSpellOutSuccessDialog()
            }
        })
    }

    /**
     * 4 展示拼读成功的 dialog
     */
    private fun showSpellOutSuccessDialog() {
        when (dialogStep) {
            1 -> StateReporter.reportSessionState(StringDecoder.decode(""))
            2 -> StateReporter.reportSessionState(StringDecoder.decode(""))
            3 -> StateReporter.reportSessionState(StringDecoder.decode(""))
        }

        // The first lambda continues to the next round after an ad. The second reports the session
        // state and leaves through the exit splash.
        showFragment(TorreRixZeroPurchaseThirdDialog({
            paymentViewModel.playAd(
                this,
                BusinessAdData(TorreRixAdType.FULL_VIDEO.type, splashAd.videoAdOne, 0),
                splashAd.interactionAdOne
            ) {
                showDialogForStep()
            }
        }, {
            StateReporter.reportSessionState(StringDecoder.decode(""))
            showExitSplash()
        }))
    }

    /**
     * Shows the preloaded exit splash over the hidden dialogs. The activity finishes when the ad
     * is ready, or after 3 s unless an ecpm change cancels that timer first.
     */
    private fun showExitSplash() {
        if (!allowExit) {
            finish()
            return
        }

        fragmentContainer.visibility = View.GONE
        firstAdContainer.visibility = View.VISIBLE
        AdPositionManager3.showWithHighPriceFallback(
            this,
            firstAdContainer,
            highPriceAdContainer,
            exitAd.exitSplash,
            object : AdLoadState() {

                override fun onReady() {
                    splashJob?.cancel()
                    finish()
                }

                override fun onEcpmChanged(ecpm: Int?) {
                    super.onEcpmChanged(ecpm)
                    splashJob?.cancel()
                }
            })
        splashJob = GlobalScope.launch {
            delay(3_000)
            finish()
        }
    }

    /**
     * A ready first splash moves on and clears it. An ecpm change only preloads the second splash
     * while the first stays on screen.
     */
    private fun showFirstSplash() {
        firstAdContainer.post {
            AdPositionManager3.showWithHighPriceFallback(
                this,
                firstAdContainer,
                highPriceAdContainer,
                splashAd.firstSplash,
                object : AdLoadState() {

                    override fun onReady() {
                        preLoadSecondSplash(true)
                    }

                    override fun onEcpmChanged(ecpm: Int?) {
                        preLoadSecondSplash(false)
                    }
                })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Passing null restores nothing from a previous instance, so no fragments are brought back
        // and the flow always starts from the first splash.
        super.onCreate(null)

        TorreRixPaymentDataManager.COUNT_DOWN_TIME =
            intent.getIntExtra(StringDecoder.decode(""), 3)
        // A passed value of 0 is treated like a missing extra, so the countdown is never 0.
        if(TorreRixPaymentDataManager.COUNT_DOWN_TIME == 0){
            TorreRixPaymentDataManager.COUNT_DOWN_TIME = 3
        }
        TorreRixPaymentDataManager.FROM_TYPE = intent.getIntExtra(StringDecoder.decode(""), 1)

        dialogStep = 0
        TorreRixZeroPurchaseData.currentList.clear()
        TorreRixZeroPurchaseData.reInitRandomList()

        // DESTROY acts as a gate. It is true only after a previous instance's onDestroy or at the
        // first start, so a second launch while this page is alive finishes immediately.
        if (!TorreRixPaymentDataManager.DESTROY) {
            finish()
            TorreRixPaymentDataManager.DESTROY = false
            return
        }

        exitAd = TorreRixPaymentAdHelper.getAdForFromType()
        splashAd = TorreRixPaymentAdHelper.createEmptyAd()

        // Marks that this instance passed the gate, so onDestroy does its cleanup; an instance
        // that finished early keeps true and skips it.
        firstStart = false

        // Closes the gate for any other launch until this instance is destroyed.
        TorreRixPaymentDataManager.DESTROY = false

        TorreRixPaymentDataManager.SPRINT_START_TIME = 0L

        StateReporter.reportPageState(StringDecoder.decode(""))

        WindowStyleHelper.applyWindowStyle(window)
        hideVirtualButton()

        GameBusinessConfig.setVibrationEnabled(false)

        backgroundLayout = findViewById(R.id.fl_bg)
        firstAdContainer = findViewById(R.id.fl_ad_container)
        secondAdContainer = findViewById(R.id.fl_ad_container_again)
        highPriceAdContainer = findViewById(R.id.fl_high_price_ad_container)
        fragmentContainer = findViewById(R.id.fl_fragment)
        val rootLayout: ConstraintLayout = findViewById(R.id.root)

        GlideUtils.loadBackground(StringDecoder.decode(""), rootLayout)

        // The ad flow begins only after the high-price loader signals readiness.
        BusinessHighAdLoader.runWhenReady {
            loadFirstSplash()
        }
    }

    /**
     * Releases every ad position and reopens the DESTROY gate, so the next launch can proceed.
     */
    override fun onDestroy() {
        super.onDestroy()

        if (firstStart) {
            return
        }

        // 页面销毁后执行的代码
        AdPositionManager3.destroyAll()
        TorreRixPaymentDataManager.FIRST_START = true
        TorreRixPaymentDataManager.DESTROY = true
    }

    /**
     * Replaces whatever dialog is in fl_fragment and commits immediately, even after state is
     * saved. A failure is logged and retried exactly once with tryAgain false, which stops further
     * recursion.
     */
    private fun showFragment(fragment: Fragment, tryAgain: Boolean = true) {
        val transaction: FragmentTransaction
        try {
            transaction = supportFragmentManager.beginTransaction()
            transaction.setCustomAnimations(R.anim.jl_payment_enter_anim, R.anim.jl_payment_exit_anim)//动画
            transaction.replace(R.id.fl_fragment, fragment)
            transaction.show(fragment)
            transaction.commitNowAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
            if (tryAgain) {
                showFragment(fragment, false)
            }
        }

    }

    /**
     * Hides the navigation bar for the full-screen ads; an exception is only logged, so the page
     * still opens.
     */
    private fun hideVirtualButton() {
        try {
            BarUtils.setNavBarVisibility(this, false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
