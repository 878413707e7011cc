package com.ju.lang.page.payment

/**
 * @Title: SpendDiscountBannerCallback
 * After the spend-discount video and its banner the funnel moves on to the sprint dialog.
 */
class SpendDiscountBannerCallback(private val parent: SpendDiscountAdCallback) : () -> Unit {

    override fun invoke() {
        parent.outer.outer.activity.showSprintDialog()
    }

}
