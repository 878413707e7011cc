/*
 * When invoked, opens the speed dialog on the activity reached through three outer links.
 */
package com.ju.lang.page.payment

/**
 * 金额支付横幅结束：进入加速弹窗
 */
class BannerCallbackDone(val outer: AmountPayDialogBannerCallback) : Function0<Unit> {
    override fun invoke() {
        outer.outer.outer.activity.showSpeedDialog()
    }
}
