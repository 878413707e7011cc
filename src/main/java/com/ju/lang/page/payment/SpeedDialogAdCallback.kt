/*
 * After the speed-up ad, it parses banner content, reports a user state and shows a banner dialog.
 * That banner's callback opens the queued-payment dialog, linking the speed-up chain to the
 * queued-payment chain.
 */
package com.ju.lang.page.payment

import androidx.core.text.HtmlCompat
import unnamed.StateReporter
import unnamed.StringDecoder

/**
 * 加速弹窗的广告回调：展示横幅弹窗，之后显示金额支付排队弹窗
 */
class SpeedDialogAdCallback(val outer: SpeedDialogFragment) : Function0<Unit> {
    override fun invoke() {
        // Here the content is parsed before the report, but both still happen before the banner
        // shows.
        val content = HtmlCompat.fromHtml(StringDecoder.decode(""), HtmlCompat.FROM_HTML_MODE_LEGACY)
        StateReporter.reportUserState(StringDecoder.decode(""))
        outer.activity.showBannerDialog(StringDecoder.decode(""), content, callback = object : Function0<Unit> {
            override fun invoke() {
                outer.activity.showAmountPayQueueDialog()
            }
        })
    }
}
