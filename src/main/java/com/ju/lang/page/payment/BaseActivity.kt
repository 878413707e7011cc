/*
 * Runs a timed chain of splash ads for an activity whose subclass supplies the view binding, ad
 * positions, layouts and main screen. The chain starts only when the shared DESTROY flag in
 * TorreRixPaymentDataManager is set; otherwise the activity finishes at once. The first splash
 * loads once BusinessHighAdLoader is ready and has 5 seconds to report before the second splash is
 * tried. The second splash has 10 seconds before the chain ends. finishSplash hides the ad
 * layouts, calls goToMain and preloads the exit splash, while splashJob holds the pending timer
 * that each ad callback cancels.
 */
package com.ju.lang.page.payment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.BarUtils
import com.ju.lang.page.payment.data.TorreRixPaymentAd
import com.ju.lang.page.payment.data.TorreRixPaymentDataManager
import com.ju.lang.page.payment.view.TorreRixPaymentLoadingProgressView
import com.ju.lang.page.payment.viewmodel.TorreRixPaymentViewModel
import com.branevan.game.business.ad.BusinessHighAdLoader
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.AdEcpmListener
import unnamed.AdLoadState
import unnamed.AdPositionManager3
import unnamed.CallbackSet
import unnamed.GameBusinessConfig
import unnamed.StringDecoder
import unnamed.WindowStyleHelper

/**
 * T is the subclass's view binding. It is created in onCreate and its root becomes the content
 * view.
 */
abstract class BaseActivity<T : ViewBinding> : Activity(), CallbackSet {

    private val viewModel = TorreRixPaymentViewModel(null)
    /**
     * Becomes true only when the exit splash loaded in preloadAds reports a non-null eCPM.
     */
    private var exitAdReady = false
    /**
     * Holds the pending fallback timer. Each load replaces it, and each eCPM callback cancels it,
     * so a report and a timeout do not both advance the chain.
     */
    private var splashJob: Job? = null
    /**
     * Set inside the block that finishSplash posts. Once it is true, later calls to finishSplash
     * return at once.
     */
    private var exitSplashShown = false
    var loadingView: TorreRixPaymentLoadingProgressView? = null
    lateinit var viewBinding: T
    /**
     * Cleared only on the path that runs the splash chain. An instance that finished at once
     * therefore skips the teardown in onDestroy.
     */
    private var isFirstLaunch = true
    abstract fun createViewBinding(): T
    private lateinit var paymentAd: TorreRixPaymentAd
    /**
     * Stops repeat shows once the posted block has run, for example when both the second splash's
     * eCPM callback and its 10-second timer fire.
     */
    private var secondSplashShown = false
    lateinit var splashLayout: FrameLayout
    lateinit var firstSplashLayout: FrameLayout
    lateinit var secondSplashLayout: FrameLayout
    lateinit var exitSplashLayout: FrameLayout
    lateinit var preSplashLayout: FrameLayout
    abstract fun createPaymentAd(): TorreRixPaymentAd
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is assigned before initFromIntent, so subclass hooks called from there find
        // the lateinit already set.
        viewBinding = createViewBinding()
        setContentView(viewBinding.root)
        initFromIntent()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Destroys all ad positions and sets DESTROY back to true, so the next launch of this
        // activity runs the chain again.
        if (!isFirstLaunch) {
            AdPositionManager3.destroyAll()
            TorreRixPaymentDataManager.FIRST_START = true
            TorreRixPaymentDataManager.DESTROY = true
        }
    }
    private fun initFromIntent() {
        // The defaults of 3 and 1 apply when the extras are missing from the intent.
        TorreRixPaymentDataManager.COUNT_DOWN_TIME = getIntent().getIntExtra(StringDecoder.decode(""), 3)
        TorreRixPaymentDataManager.FROM_TYPE = getIntent().getIntExtra(StringDecoder.decode(""), 1)
        // DESTROY works as a one-shot gate. Suppose it is true: this instance clears it and runs
        // the chain. A second instance created meanwhile sees false and finishes. When the first
        // instance is destroyed, the flag is set back to true.
        if (TorreRixPaymentDataManager.DESTROY) {
            // Must be created before any load, because every splash method reads its positions.
            paymentAd = createPaymentAd()
            isFirstLaunch = false
            TorreRixPaymentDataManager.DESTROY = false
            TorreRixPaymentDataManager.SPRINT_START_TIME = 0
            setupViews()
            WindowStyleHelper.applyWindowStyle(window)
            hideNavBar()
            GameBusinessConfig.vibrationEnabled = false
            BusinessHighAdLoader.runWhenReady {
                loadFirstSplash()
            }

            initLayouts()
            whenClosed {
                whenFailed {
                    whenReady {
                        whenPaused { }
                    }
                }

            }

        } else {
            finish()
            TorreRixPaymentDataManager.DESTROY = false
        }
    }

    abstract fun setupViews()
    abstract fun initLayouts()

    /**
     * Releases the first and second splash positions, then loads the exit splash into
     * splashLayout.
     */
    fun preloadAds() {
        AdPositionManager3.release(paymentAd.firstSplash)
        AdPositionManager3.release(paymentAd.secondSplash)
        AdPositionManager3.loadAd(
            paymentAd.exitSplash,
            this,
            splashLayout,
            object : AdEcpmListener {
                override fun onAdEcpm(ecpm: Int?) {
                    exitAdReady = ecpm != null
                }
            })
    }

    /**
     * A non-null eCPM shows this splash. A null eCPM, or no report within 5000 ms, moves on to the
     * second splash with the first-splash layouts cleared.
     */
    fun loadFirstSplash() {
        AdPositionManager3.loadAd(
            paymentAd.firstSplash,
            this,
            splashLayout,
            object : AdEcpmListener {
                override fun onAdEcpm(ecpm: Int?) {
                    splashJob?.cancel()
                    if (ecpm != null) {
                        showFirstSplash()
                    } else {
                        loadSecondSplash(true)
                    }
                }

            })
        // Falls back to the second splash if the first one does not report in time
        splashJob = GlobalScope.launch(Dispatchers.Main) {
            delay(5000)
            loadSecondSplash(true)
        }
    }

    /**
     * Posted to splashLayout so it runs on the UI thread. Once the ad is ready the layouts are
     * cleared; an eCPM change only starts the second splash loading.
     */
    open fun showFirstSplash() {
        splashLayout.post {
            loadingView?.pauseLoading()
            AdPositionManager3.showWithHighPriceFallback(
                this, splashLayout, exitSplashLayout, paymentAd.firstSplash,
                object : AdLoadState() {
                    override fun onReady() {
                        loadSecondSplash(true)
                    }

                    override fun onEcpmChanged(ecpm: Int?) {
                        loadSecondSplash(false)
                    }
                })
        }
    }

    /**
     * When showLayout is true, this resumes the loading view, clears and hides the first-splash
     * layouts, and lets the load result show the second splash. When it is false, the second
     * splash is only loaded.
     */
    fun loadSecondSplash(showLayout: Boolean) {
        splashJob?.cancel()
        if (showLayout) {
            loadingView?.post {
                loadingView?.resumeLoading()
            }
            splashLayout.removeAllViews()
            exitSplashLayout.removeAllViews()
            splashLayout.visibility = View.GONE
            exitSplashLayout.visibility = View.GONE
        }
        AdPositionManager3.loadAd(
            paymentAd.secondSplash,
            this,
            secondSplashLayout,
            object : AdEcpmListener {
                override fun onAdEcpm(ecpm: Int?) {
                    splashJob?.cancel()
                    if (showLayout) showSecondSplash(ecpm)
                }

            })
        // Moves on without the second splash if it does not report in time
        splashJob = GlobalScope.launch {
            delay(10000)
            if (showLayout) showSecondSplash(null)
        }
    }

    /**
     * A null eCPM skips the ad and ends the chain. Otherwise the ad is shown and the chain ends
     * when it reports ready.
     */
    fun showSecondSplash(ecpm: Int?) {
        if (secondSplashShown) return
        secondSplashLayout.post {
            loadingView?.cancelLoading()
            secondSplashShown = true
            secondSplashLayout.visibility = View.VISIBLE
            if (ecpm == null) {
                finishSplash()
            } else {
                AdPositionManager3.showWithHighPriceFallback(
                    this, secondSplashLayout, exitSplashLayout, paymentAd.secondSplash,
                    object : AdLoadState() {
                        override fun onReady() {
                            super.onReady()
                            finishSplash()
                        }
                    })
            }
        }
    }

    /**
     * preloadAds runs straight away, while the layout reset and goToMain wait for the posted block
     * on the UI thread.
     */
    fun finishSplash() {
        if (exitSplashShown) return
        secondSplashLayout.post {
            exitSplashShown = true
            secondSplashLayout.removeAllViews()
            secondSplashLayout.visibility = View.GONE
            exitSplashLayout.removeAllViews()
            exitSplashLayout.visibility = View.GONE
            preSplashLayout.visibility = View.GONE
            firstSplashLayout.visibility = View.VISIBLE
            goToMain()
        }
        preloadAds()
    }

    abstract fun goToMain()

    fun hideNavBar() {
        // Any failure to hide the navigation bar is only logged, so start-up carries on.
        try {
            BarUtils.setNavBarVisibility(this, false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun whenFailed(callback: () -> Unit) {
    }

    @SensorsDataInstrumented
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        PushAutoTrackHelper.onNewIntent(this, intent)
    }
}
