package com.ju.lang.page.payment

import android.view.LayoutInflater
import android.view.View
import com.ju.lang.page.payment.data.TorreRixPaymentAd
import com.ju.lang.page.payment.handler.TorreRixPaymentAdHelper
import com.ju.lang.payment.databinding.JlActivityPaymentBinding

/**
 * The payment page startPaymentPage opens when no group is given: the splash sequence of [BaseActivity]
 * (first splash, second splash, exit-splash preload) over jl_activity_payment, then back to the caller.
 */
class TorreRixPaymentActivity : BaseActivity<JlActivityPaymentBinding>() {

    override fun createViewBinding(): JlActivityPaymentBinding {
        return JlActivityPaymentBinding.inflate(LayoutInflater.from(this))
    }

    override fun createPaymentAd(): TorreRixPaymentAd {
        return TorreRixPaymentAdHelper.getAdForFromType()
    }

    // The containers are set here: BaseActivity starts the first splash before it calls initLayouts
    override fun setupViews() {
        loadingView = viewBinding.pvProgress
        viewBinding.pvProgress.startLoading()
        splashLayout = viewBinding.flAdContainer
        secondSplashLayout = viewBinding.flAdContainerAgain
        exitSplashLayout = viewBinding.flHighPriceAdContainer
        preSplashLayout = viewBinding.flBg
        firstSplashLayout = viewBinding.flFragment
    }

    override fun initLayouts() {}

    override fun goToMain() {
        viewBinding.flFragment.visibility = View.GONE
        finish()
    }

    override fun whenReady(callback: () -> Unit) {}

    override fun whenPaused(callback: () -> Unit) {}

    override fun whenClosed(callback: () -> Unit) {}
}
