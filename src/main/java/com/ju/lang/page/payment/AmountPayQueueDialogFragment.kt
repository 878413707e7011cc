/*
 * Starts the queued-payment chain. It reports a user state and asks the view model to play a
 * full-screen video ad using paymentAd.videoAdThree and interactionAdOne.
 * AmountPayQueueDialogAdCallback gets this instance as outer to carry on.
 */
package com.ju.lang.page.payment

import com.ju.lang.ad.constants.TorreRixAdType
import com.branevan.game.business.data.BusinessAdData
import unnamed.StateReporter
import unnamed.StringDecoder

/**
 * 金额支付排队弹窗的回调：上报后播放全屏视频广告
 */
class AmountPayQueueDialogFragment(val activity: TorreRixSpendActivity) : Function0<Unit> {
    override fun invoke() {
        StateReporter.reportUserState(StringDecoder.decode(""))
        // Same call shape as the other payment starters; only the video ID and the callback
        // differ.
        activity.viewModel.playAd(
            activity,
            BusinessAdData(
                TorreRixAdType.FULL_VIDEO.type,
                activity.paymentAd.videoAdThree,
                0
            ),
            activity.paymentAd.interactionAdOne,
            AmountPayQueueDialogAdCallback(this)
        )
    }
}
