/*
 * After the get-money ad, it requests point info from the view model and then shows the get-money
 * banner dialog through a local callback.
 */
package com.ju.lang.page.payment

/**
 * 领取金额弹窗的广告回调：之后显示领取金额横幅弹窗
 */
class GetMoneyDialogAdCallback(val outer: GetMoneyDialogFragment) : Function0<Unit> {
    override fun invoke() {
        // The local class captures outer, so the banner step can reach the activity.
        class BannerCallback : Function0<Unit> {
            override fun invoke() {
                outer.activity.showGetMoneyBannerDialog()
            }

        }

        outer.activity.viewModel.requestPointInfo(BannerCallback())
    }
}
