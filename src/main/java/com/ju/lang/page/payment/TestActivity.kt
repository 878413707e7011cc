/*
 * Uses the zero-purchase third dialog layout as the content of a BaseActivity screen. Its only
 * real behavior is to supply the payment ad ids through TorreRixPaymentAdHelper. The lifecycle and
 * navigation overrides have empty bodies, so the callbacks they receive are never run here.
 */
package com.ju.lang.page.payment

import android.view.LayoutInflater

import com.ju.lang.page.payment.data.TorreRixPaymentAd
import com.ju.lang.page.payment.handler.TorreRixPaymentAdHelper
import com.ju.lang.payment.databinding.JlZeroPurchaseThirdDialogBinding

class TestActivity : BaseActivity<JlZeroPurchaseThirdDialogBinding>() {

    override fun createViewBinding(): JlZeroPurchaseThirdDialogBinding {
        return JlZeroPurchaseThirdDialogBinding.inflate(LayoutInflater.from(this))
    }

    override fun initLayouts() {}

    override fun setupViews() {
    }

    override fun whenReady(callback: () -> Unit) {

    }

    override fun createPaymentAd(): TorreRixPaymentAd {
        // The ad ids come from the helper's shared lookup, not from anything passed to this
        // activity.
        return TorreRixPaymentAdHelper.getAdForFromType()
    }

    override fun whenFailed(callback: () -> Unit) {

    }

    override fun whenPaused(callback: () -> Unit) {

    }

    override fun whenClosed(callback: () -> Unit) {

    }

    override fun goToMain() {

    }
}
