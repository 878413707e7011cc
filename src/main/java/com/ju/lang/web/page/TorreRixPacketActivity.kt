/*
 * Drives a red-packet screen through a fixed chain of ads and animations: after startup a first
 * splash ad loads into one container, then a second splash replaces it in another container, then
 * an opening animation plays and the red-packet fragment is added. While the fragment is shown, an
 * exit splash is preloaded, and the fragment's exit callback shows that ad before finishing. Steps
 * hand off through ad callbacks and visibility flags on the three containers, which also act as
 * run-once guards.
 */
package com.ju.lang.web.page

import android.animation.Animator
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import com.airbnb.lottie.LottieAnimationView
import com.blankj.utilcode.util.BarUtils
import com.ju.lang.red.packet.R
import com.ju.lang.web.page.data.TorreRixPacketDataManager
import com.ju.lang.web.page.fragment.TorreRixPacketFragment
import com.branevan.game.business.ad.BusinessHighAdLoader
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.AdEcpmListener
import unnamed.AdLoadState
import unnamed.AdPositionManager3
import unnamed.RewardReporter
import unnamed.GameBusinessConfig
import unnamed.StringDecoder
import unnamed.WindowStyleHelper

/*
* 红包
* */
class TorreRixPacketActivity : AppCompatActivity(R.layout.jl_activity_packet) {

    /**
     * Position keys for the three splash slots, used for loading, showing and releasing.
     */
    private val firstSplashAd = StringDecoder.decode("")
    private val secondSplashAd = StringDecoder.decode("")
    private val exitSplashAd = StringDecoder.decode("")

    private lateinit var ivBg: AppCompatImageView
    private lateinit var flAdContainer: FrameLayout
    private lateinit var flAdContainerAgain: FrameLayout
    private lateinit var flHighPriceAdContainer: FrameLayout
    private lateinit var aniOpenBtn: LottieAnimationView
    private lateinit var aniOpen: LottieAnimationView
    private var fragment: TorreRixPacketFragment? = null
    /**
     * Written by the exit-ad load callback; read when the user exits, so an exit before loading
     * completes finishes without an ad.
     */
    private var exitSplashLoadSuccess = false


    private fun hideVirtualButton() {
        try {
            BarUtils.setNavBarVisibility(this, false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }




    override fun onCreate(savedInstanceState: Bundle?) {
        // Null is passed instead of the saved state, so a recreated activity starts the ad chain
        // again instead of restoring a previously added fragment.
        super.onCreate(null)
        WindowStyleHelper.applyImmersive(this)
        WindowStyleHelper.applyStatusBar(window)
        hideVirtualButton()
        GameBusinessConfig.setVibrationEnabled(false)
        ivBg = findViewById(R.id.iv_bg)
        flAdContainer = findViewById(R.id.fl_ad_container)
        flAdContainerAgain = findViewById(R.id.fl_ad_container_again)
        flHighPriceAdContainer = findViewById(R.id.fl_high_price_ad_container)
        aniOpenBtn = findViewById(R.id.ani_open_btn)
        aniOpen = findViewById(R.id.ani_open)
        aniOpenBtn.playAnimation()

        // Ad loading begins one second after creation on a global coroutine, so it is not tied to
        // this activity's lifecycle.
        GlobalScope.launch {
            delay(1000)
            BusinessHighAdLoader.runWhenReady(HighAdLoadCallback(this@TorreRixPacketActivity))
        }
        RewardReporter.reportState(StringDecoder.decode(""))
    }

    /**
     * Entry point of the ad chain; a null eCPM is treated as a failed load, and the flow skips
     * straight to loading and showing the second splash.
     */
    fun loadFirstSplash() {
        AdPositionManager3.loadAd(
            firstSplashAd,
            this@TorreRixPacketActivity,
            flAdContainer,
            object : AdEcpmListener {
                override fun onAdEcpm(ecpm: Int?) {
                    if (ecpm != null) {
                        showFirstSplash()
                    } else {
                        preLoadSecondSplash(true)
                    }
                }
            }
        )
    }

    /**
     * First and second slots are released before the exit ad is loaded into the first container.
     */
    private fun preLoadExitSplash() {
        AdPositionManager3.release(firstSplashAd)
        AdPositionManager3.release(secondSplashAd)
        AdPositionManager3.loadAd(
            exitSplashAd,
            this@TorreRixPacketActivity,
            flAdContainer,
            object : AdEcpmListener {
                override fun onAdEcpm(ecpm: Int?) {
                    exitSplashLoadSuccess = ecpm != null
                }
            }
        )
    }

    /**
     * With showSecond false the ad is only preloaded, so a later call with true triggers a fresh
     * load before showing.
     */
    private fun preLoadSecondSplash(showSecond: Boolean) {
        AdPositionManager3.loadAd(
            secondSplashAd,
            this@TorreRixPacketActivity,
            flAdContainerAgain,
            object : AdEcpmListener {
                override fun onAdEcpm(ecpm: Int?) {
                    if (showSecond) {
                        showSecondSplash(ecpm)
                    }
                }
            }
        )
    }

    /**
     * Destroys every ad held by the position manager and clears the shared request flag so a later
     * visit can request again.
     */
    override fun onDestroy() {
        super.onDestroy()
        AdPositionManager3.destroyAll()
        TorreRixPacketDataManager.getInstance().requestIndex = false
    }

    /**
     * Called from the fragment's exit callback; finishes immediately unless the exit ad reported
     * an eCPM.
     */
    private fun showExitSplash() {
        if (!exitSplashLoadSuccess) {
            finish()
            return
        }
        flAdContainer.visibility = View.VISIBLE
        AdPositionManager3.showWithHighPriceFallback(
            this,
            flAdContainer,
            flHighPriceAdContainer,
            exitSplashAd,
            object : AdLoadState() {
                // The activity finishes when the exit ad reports ready.
                override fun onReady() {
                    finish()
                }
            },
        )
    }

    private fun showFirstSplash() {
        // Posted so the container is laid out before the ad is attached.
        flAdContainer.post {
            AdPositionManager3.showWithHighPriceFallback(
                this@TorreRixPacketActivity,
                flAdContainer,
                flHighPriceAdContainer,
                firstSplashAd,
                object : AdLoadState() {
                    override fun onReady() {
                        preLoadSecondSplash(true)
                    }

                    // An eCPM change only preloads the second splash; onReady is what actually
                    // advances to it.
                    override fun onEcpmChanged(ecpm: Int?) {
                        super.onEcpmChanged(ecpm)
                        preLoadSecondSplash(false)
                    }
                },
            )
        }
    }

    private fun showRedPacket() {
        // Guard makes the fragment and exit-ad preload happen at most once.
        if (fragment != null) {
            return
        }
        val f = TorreRixPacketFragment()
        fragment = f
        f.setExitCallback { showExitSplash() }
        supportFragmentManager.beginTransaction()
            .add(R.id.fl_content, f)
            .commitNowAllowingStateLoss()
        preLoadExitSplash()
    }

    /**
     * Reached either when the second splash is ready or directly when it had no eCPM.
     */
    private fun showOpenAni() {
        // The again-container is set to GONE below, so this return makes repeated calls no-ops.
        if (flAdContainerAgain.visibility == View.GONE) {
            return
        }
        flAdContainerAgain.post {
            flAdContainerAgain.removeAllViews()
            flAdContainerAgain.visibility = View.GONE
            ivBg.visibility = View.GONE
            aniOpen.visibility = View.VISIBLE
            aniOpenBtn.cancelAnimation()
            aniOpenBtn.visibility = View.GONE
            aniOpen.addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator?) {
                }

                // Only the end of the opening animation reveals the red packet; cancellation does
                // nothing.
                override fun onAnimationEnd(animation: Animator?) {
                    aniOpen.cancelAnimation()
                    aniOpen.visibility = View.GONE
                    showRedPacket()
                }

                override fun onAnimationCancel(animation: Animator?) {
                }

                override fun onAnimationRepeat(animation: Animator?) {
                }

            })
            aniOpen.playAnimation()
        }
    }

    /**
     * Switches from the first ad container to the second; for example, a null eCPM skips the ad
     * and goes straight to the opening animation.
     */
    private fun showSecondSplash(ecpm: Int?){
        // Once the first container is hidden, later calls return here, so the switch runs once.
        if (flAdContainer.visibility == View.GONE) {
            return
        }
        flAdContainerAgain.post {
            flAdContainer.removeAllViews()
            flHighPriceAdContainer.removeAllViews()
            flAdContainer.visibility = View.GONE
            flHighPriceAdContainer.visibility = View.GONE
            flAdContainerAgain.visibility = View.VISIBLE
            if (ecpm == null) {
                showOpenAni()
            } else {
                AdPositionManager3.showWithHighPriceFallback(
                    this,
                    flAdContainerAgain,
                    flHighPriceAdContainer,
                    secondSplashAd,
                    object : AdLoadState() {
                        override fun onReady() {
                            super.onReady()
                            showOpenAni()
                        }
                    },
                )
            }
        }
    }

    /**
     * Empty override ignores the back button, so the screen can only close through the exit flow.
     */
    override fun onBackPressed() { }
}
