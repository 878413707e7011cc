package com.ju.lang.page.payment

/**
 * @Title: AmountPayBannerCallback
 * After the amount-pay video and its banner the funnel speeds the payout up: the speed dialog.
 */
class AmountPayBannerCallback(private val parent: AmountPayDialogCallback) : () -> Unit {

    override fun invoke() {
        parent.activity.showSpeedDialog()
    }

}
