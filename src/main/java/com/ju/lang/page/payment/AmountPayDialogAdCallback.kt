/*
 * Runs after the payment dialog's ad step, asking the view model for point info and passing
 * AmountPayDialogBannerCallback to carry on.
 */
package com.ju.lang.page.payment

/**
 * 金额支付弹窗的广告回调：交给 viewModel 继续后续流程
 */
class AmountPayDialogAdCallback(val outer: AmountPayDialogFragment) : Function0<Unit> {
    override fun invoke() {
        outer.activity.viewModel.requestPointInfo(AmountPayDialogBannerCallback(this))
    }
}
