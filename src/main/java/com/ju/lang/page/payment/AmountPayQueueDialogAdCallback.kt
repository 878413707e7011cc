/*
 * Continues the queued-payment chain. It reports a user state and shows a banner dialog with
 * HTML-parsed content. When that banner's callback runs, it opens the user list dialog.
 */
package com.ju.lang.page.payment

import androidx.core.text.HtmlCompat
import unnamed.StateReporter
import unnamed.StringDecoder

/**
 * 金额支付排队弹窗的广告回调：展示横幅弹窗，之后显示用户列表弹窗
 */
class AmountPayQueueDialogAdCallback(val outer: AmountPayQueueDialogFragment) : Function0<Unit> {
    override fun invoke() {
        StateReporter.reportUserState(StringDecoder.decode(""))
        val content = HtmlCompat.fromHtml(StringDecoder.decode(""), HtmlCompat.FROM_HTML_MODE_LEGACY)
        // The anonymous callback reads outer.activity only when invoked, so it relies on outer
        // still holding the activity at that point.
        outer.activity.showBannerDialog(StringDecoder.decode(""), content, callback = object : Function0<Unit> {
            override fun invoke() {
                outer.activity.showUserListDialog()
            }
        })
    }
}
