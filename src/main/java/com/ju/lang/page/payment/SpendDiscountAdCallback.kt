/*
 * After the spend-discount ad, it parses banner content, reports a user state and shows a banner
 * dialog that hands off to SpendDiscountBannerCallback.
 */
package com.ju.lang.page.payment

import androidx.core.text.HtmlCompat
import unnamed.StateReporter
import unnamed.StringDecoder

/**
 * 消费折扣弹窗的广告回调：展示横幅弹窗
 */
class SpendDiscountAdCallback(val outer: SpendDiscountFragment) : Function0<Unit> {
    override fun invoke() {
        val content = HtmlCompat.fromHtml(StringDecoder.decode(""), HtmlCompat.FROM_HTML_MODE_LEGACY)
        StateReporter.reportUserState(StringDecoder.decode(""))
        // Two outer hops reach the activity: first SpendDiscountFragment, then
        // ShowSpendDiscountDialogAction.
        outer.outer.activity.showBannerDialog(StringDecoder.decode(""), content, callback = SpendDiscountBannerCallback(this))
    }
}
