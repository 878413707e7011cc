/*
 * Second link after the payment dialog's ad: reports a user state, then shows a banner dialog with
 * HTML-parsed content, handing its callback to BannerCallbackDone.
 */
package com.ju.lang.page.payment

import androidx.core.text.HtmlCompat
import unnamed.StateReporter
import unnamed.StringDecoder

/**
 * 金额支付弹窗：上报后展示横幅弹窗
 */
class AmountPayDialogBannerCallback(val outer: AmountPayDialogAdCallback) : Function0<Unit> {
    override fun invoke() {
        StateReporter.reportUserState(StringDecoder.decode(""))
        val content = HtmlCompat.fromHtml(StringDecoder.decode(""), HtmlCompat.FROM_HTML_MODE_LEGACY)
        // outer.outer walks back through AmountPayDialogAdCallback to AmountPayDialogFragment,
        // whose activity field reaches the screen.
        outer.outer.activity.showBannerDialog(StringDecoder.decode(""), content,
            callback = BannerCallbackDone(this))
    }
}
