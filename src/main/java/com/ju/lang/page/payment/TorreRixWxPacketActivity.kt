package com.ju.lang.page.payment

import android.graphics.Color
import android.os.Bundle
import android.text.Spanned
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment

import com.blankj.utilcode.util.BarUtils
import com.ju.lang.page.payment.data.TorreRixPaymentAd
import com.ju.lang.page.payment.data.TorreRixPaymentDataManager
import com.ju.lang.page.payment.dialog.TorreRixPaymentAmountPayDialog
import com.ju.lang.page.payment.dialog.TorreRixPaymentAmountQueueDialog
import com.ju.lang.page.payment.dialog.TorreRixPaymentBannerDialog
import com.ju.lang.page.payment.dialog.TorreRixPaymentFailDialog
import com.ju.lang.page.payment.dialog.TorreRixPaymentGetMoneyDialog
import com.ju.lang.page.payment.dialog.TorreRixPaymentRetainDialog
import com.ju.lang.page.payment.dialog.TorreRixPaymentSpeedDialog
import com.ju.lang.page.payment.dialog.TorreRixPaymentSprintDialog
import com.ju.lang.page.payment.dialog.TorreRixPaymentUserListDialog
import com.ju.lang.page.payment.dialog.TorreRixWxPacketListDialog
import com.ju.lang.page.payment.dialog.TorreRixWxPacketOpenDialog
import com.ju.lang.page.payment.dialog.TorreRixWxWalletDialog
import com.ju.lang.page.payment.handler.TorreRixPaymentAdHelper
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

class TorreRixWxPacketActivity : AppCompatActivity(R.layout.jl_activity_wx_packet) {

    lateinit var ad: TorreRixPaymentAd
    lateinit var wxAd: TorreRixPaymentAd

    val viewModel = TorreRixPaymentViewModel(StringDecoder.decode(""))

    private var secondSplashClose = false
    private var firstSplashClose = false
    private var exitSplashLoadSuccess = false
    private var splashJob: Job? = null
    private var canShow99Banner = true
    private var canShow95Banner = true
    private var activeClose = true

    // 视图
    private lateinit var ivBg: AppCompatImageView
    private lateinit var flAdContainer: FrameLayout
    private lateinit var flAdContainerAgain: FrameLayout
    private lateinit var flHighPriceAdContainer: FrameLayout
    private lateinit var flFragment: FrameLayout

    // 生命周期
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(null)
        TorreRixPaymentDataManager.COUNT_DOWN_TIME =
            intent.getIntExtra(StringDecoder.decode(""), 3)
        TorreRixPaymentDataManager.FROM_TYPE =
            intent.getIntExtra(StringDecoder.decode(""), 1)
        if (!TorreRixPaymentDataManager.DESTROY) {
            finish()
            TorreRixPaymentDataManager.DESTROY = false
            return
        }
        ad = TorreRixPaymentAdHelper.getAdForFromType()
        wxAd = TorreRixPaymentAdHelper.getDefaultAd()
        activeClose = false
        TorreRixPaymentDataManager.DESTROY = false
        TorreRixPaymentDataManager.SPRINT_START_TIME = 0L
        StateReporter.reportAppState(StringDecoder.decode(""))
        WindowStyleHelper.applyWindowStyle(window)
        hideVirtualButton()
        GameBusinessConfig.setVibrationEnabled(false)
        ivBg = findViewById(R.id.iv_bg)
        flAdContainer = findViewById(R.id.fl_ad_container)
        flAdContainerAgain = findViewById(R.id.fl_ad_container_again)
        flHighPriceAdContainer = findViewById(R.id.fl_high_price_ad_container)
        flFragment = findViewById(R.id.fl_fragment)
        BusinessHighAdLoader.runWhenReady { loadFirstSplash() }
    }

    override fun onDestroy() {
        super.onDestroy()
        splashJob?.cancel()
        if (!activeClose) {
            AdPositionManager3.destroyAll()
            TorreRixPaymentDataManager.FIRST_START = true
            TorreRixPaymentDataManager.DESTROY = true
        }
    }

    override fun onBackPressed() {}

    private fun showWxOpenPacketDialog() {
        StateReporter.reportAppState(StringDecoder.decode(""))
        viewModel.showInteractionAd(this, wxAd.interactionAdOne)
        showFragment(
            TorreRixWxPacketOpenDialog(WxOpenPacketFragmentAction(this)), true
        )
    }

    private fun showWxPacketListDialog() {
        StateReporter.reportAppState(StringDecoder.decode(""))
        showFragment(
            TorreRixWxPacketListDialog {
                ivBg.setImageBitmap(it)
                showWxOpenPacketDialog()
            }, true
        )
    }

    // 页面逻辑
    private fun loadFirstSplash() {
        AdPositionManager3.loadAd(
            wxAd.firstSplash,
            this,
            flAdContainer,
            object : AdEcpmListener {
                override fun onAdEcpm(ecpm: Int?) {
                    splashJob?.cancel()
                    if (ecpm == null) {
                        preLoadSecondSplash(true)
                    } else {
                        showFirstSplash()
                    }
                }
            }
        )

        splashJob = GlobalScope.launch {
            delay(5 * 1000)
            preLoadSecondSplash(true)
        }
    }

    private fun preLoadSecondSplash(clearFirst: Boolean) {
        splashJob?.cancel()
        if (clearFirst) {
            ivBg.post {
                flAdContainer.removeAllViews()
                flHighPriceAdContainer.removeAllViews()
                flAdContainer.isVisible = false
                flHighPriceAdContainer.isVisible = false
            }
        }
        AdPositionManager3.loadAd(
            wxAd.secondSplash,
            this,
            flAdContainerAgain,
            object : AdEcpmListener {
                override fun onAdEcpm(ecpm: Int?) {
                    splashJob?.cancel()
                    if (clearFirst) {
                        showSecondSplash(ecpm)
                    }
                }
            })
        splashJob = GlobalScope.launch {
            delay(10 * 1000)
            if (clearFirst) showSecondSplash(null)
        }
    }

    private fun preLoadExitSplash() {
        AdPositionManager3.release(ad.firstSplash)
        AdPositionManager3.release(ad.secondSplash)
        AdPositionManager3.loadAd(
            ad.exitSplash,
            this,
            flAdContainer,
            object : AdEcpmListener {
                override fun onAdEcpm(ecpm: Int?) {
                    exitSplashLoadSuccess = ecpm != null
                }
            }
        )
    }

    private fun showFirstSplash() {
        flAdContainer.post {
            AdPositionManager3.showWithHighPriceFallback(
                this,
                flAdContainer,
                flHighPriceAdContainer,
                wxAd.firstSplash,
                object : AdLoadState() {
                    override fun onReady() = preLoadSecondSplash(true)
                    override fun onEcpmChanged(newEcpm: Int?) {
                        super.onEcpmChanged(newEcpm)
                        preLoadSecondSplash(false)
                    }
                }
            )
        }
    }

    private fun showSecondSplash(ecpm: Int?) {
        if (firstSplashClose) return
        flAdContainerAgain.post {
            firstSplashClose = true
            flAdContainerAgain.isVisible = true
            if (ecpm == null) {
                showContent()
            } else {
                AdPositionManager3.showWithHighPriceFallback(
                    this,
                    flAdContainerAgain,
                    flHighPriceAdContainer,
                    wxAd.secondSplash,
                    object : AdLoadState() {
                        override fun onReady() {
                            super.onReady()
                            showContent()
                        }
                    }
                )
            }
        }
    }

    private fun showContent() {
        if (secondSplashClose) return
        flAdContainerAgain.post {
            secondSplashClose = true
            flAdContainerAgain.removeAllViews()
            flAdContainerAgain.isVisible = false
            flHighPriceAdContainer.removeAllViews()
            flHighPriceAdContainer.isVisible = false
            flFragment.isVisible = true
            showWxPacketListDialog()
        }
        preLoadExitSplash()
    }

    private fun showFragment(fragment: Fragment, white: Boolean = false, tryAgain: Boolean = true) {
        try {
            flFragment.setBackgroundColor(Color.parseColor(StringDecoder.decode(if (white) "" else "")))
            val ft = supportFragmentManager.beginTransaction()
            ft.setCustomAnimations(
                R.anim.jl_payment_enter_anim,
                R.anim.jl_payment_exit_anim
            )
            ft.replace(R.id.fl_fragment, fragment)
            ft.show(fragment)
            ft.commitNowAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
            if (tryAgain) {
                showFragment(fragment, white, false)
            }
        }
    }

    // 弹窗
    fun showExitSplash() {
        if (!exitSplashLoadSuccess) {
            finish()
            return
        }
        flFragment.isVisible = false
        flAdContainer.isVisible = true
        AdPositionManager3.showWithHighPriceFallback(
            this, flAdContainer, flHighPriceAdContainer, ad.exitSplash,
            object : AdLoadState() {
                override fun onReady() {
                    splashJob?.cancel()
                    finish()
                }

                override fun onEcpmChanged(newEcpm: Int?) {
                    super.onEcpmChanged(newEcpm)
                    splashJob?.cancel()
                }
            }
        )
        splashJob = GlobalScope.launch {
            delay(3 * 1000)
            finish()
        }
    }

    fun showWxWalletDialog() {
        StateReporter.reportAppState(StringDecoder.decode(""))
        showFragment(
            TorreRixWxWalletDialog(viewModel.formatPoint(viewModel.totalPoint)) {
                ivBg.setImageBitmap(it)
                showAmountPayDialog()
            }, true
        )
    }

    private fun showAmountPayDialog() {
        StateReporter.reportAppState(StringDecoder.decode(""))
        viewModel.showInteractionAd(this, ad.interactionAdOne)
        showFragment(
            TorreRixPaymentAmountPayDialog(
                viewModel.formatPoint(viewModel.totalPoint), AmountPayDialogCallback(this)
            )
        )
    }

    fun showUserListDialog() {
        StateReporter.reportAppState(StringDecoder.decode(""))
        showFragment(
            TorreRixPaymentUserListDialog {
                StateReporter.reportAppState(StringDecoder.decode(""))
                showSprintDialog()
            }
        )
    }

    fun showRetainDialog() {
        StateReporter.reportAppState(StringDecoder.decode(""))
        viewModel.showInteractionAd(this, ad.interactionAdTwo)
        showFragment(
            TorreRixPaymentRetainDialog(
                viewModel.formatPoint(viewModel.totalPoint), RetainDialogCallback(this)
            )
        )
    }

    private fun showSprintDialog() {
        val amount = viewModel.formatPoint(viewModel.totalPoint)
        if (amount.toDouble() >= 99 && canShow99Banner) {
            canShow99Banner = false
            StateReporter.reportAppState(StringDecoder.decode(""))
            showBannerDialog(
                StringDecoder.decode(""),
                msg = HtmlCompat.fromHtml(
                    StringDecoder.decode(""),
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                ),
                1
            ) { showSprintDialog() }
        } else if (amount.toDouble() >= 95 && canShow95Banner) {
            canShow95Banner = false
            StateReporter.reportAppState(StringDecoder.decode(""))
            showBannerDialog(
                StringDecoder.decode(""),
                msg = HtmlCompat.fromHtml(
                    StringDecoder.decode(""),
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                ),
                90
            ) {
                viewModel.accumulatePoint()
                showSprintDialog()
            }
        } else {
            if (TorreRixPaymentDataManager.SPRINT_START_TIME != 0L && (System.currentTimeMillis() - TorreRixPaymentDataManager.SPRINT_START_TIME) >= 895000L) {
                showFailDialog()
                return
            }
            viewModel.showInteractionAd(this, ad.interactionAdTwo)
            showFragment(TorreRixPaymentSprintDialog(amount, SprintDialogCallback(this)))
        }
    }

    fun showFailDialog() {
        StateReporter.reportAppState(StringDecoder.decode(""))
        showFragment(
            TorreRixPaymentFailDialog {
                StateReporter.reportAppState(StringDecoder.decode(""))
                showExitSplash()
            }
        )
    }

    fun showGetMoneyDialog() {
        StateReporter.reportAppState(StringDecoder.decode(""))
        viewModel.showInteractionAd(this, ad.interactionAdTwo)
        showFragment(
            TorreRixPaymentGetMoneyDialog(GetMoneyDialogCallback(this))
        )
    }

    fun showGetMoneyBannerDialog() {
        StateReporter.reportAppState(StringDecoder.decode(""))
        val adds = viewModel.formatPoint(viewModel.addPoint)
        val amount = viewModel.formatPoint(viewModel.totalPoint)
        val percent = viewModel.calculateDiscount(amount)
        val msg = StringDecoder.decode("") + adds + StringDecoder.decode("") + percent + StringDecoder.decode("")
        showBannerDialog(
            StringDecoder.decode(""),
            msg = HtmlCompat.fromHtml(msg, HtmlCompat.FROM_HTML_MODE_LEGACY),
            null
        ) { showSprintDialog() }
    }

    fun showSpeedDialog() {
        StateReporter.reportAppState(StringDecoder.decode(""))
        viewModel.showInteractionAd(this, ad.interactionAdOne)
        showFragment(
            TorreRixPaymentSpeedDialog(
                viewModel.formatPoint(viewModel.addPoint), SpeedDialogCallback(this)
            )
        )
    }

    fun showAmountPayQueueDialog() {
        StateReporter.reportAppState(StringDecoder.decode(""))
        viewModel.showInteractionAd(this, ad.interactionAdOne)
        showFragment(
            TorreRixPaymentAmountQueueDialog(
                viewModel.formatPoint(viewModel.totalPoint), AmountPayQueueDialogCallback(this)
            )
        )
    }

    fun showBannerDialog(
        aniPath: String,
        msg: Spanned? = null,
        bottomMargin: Int? = null,
        callback: () -> Unit
    ) {
        showFragment(
            TorreRixPaymentBannerDialog(
                aniPath,
                msg,
                bottomMargin ?: 110,
                callback
            )
        )
    }

    /**
     *  隐藏虚拟导航键
     */
    private fun hideVirtualButton() {
        try {
            BarUtils.setNavBarVisibility(this, false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
