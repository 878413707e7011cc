/*
 * Starts the spend-discount chain. It reports a user state and plays a full-screen video ad.
 * Unlike the payment chains, it reads its IDs from spendAd rather than paymentAd. It reaches the
 * activity through the ShowSpendDiscountDialogAction held as outer.
 */
package com.ju.lang.page.payment

import com.ju.lang.ad.constants.TorreRixAdType
import com.branevan.game.business.data.BusinessAdData
import unnamed.StateReporter
import unnamed.StringDecoder

/**
 * 消费折扣弹窗的回调：上报后播放全屏视频广告
 */
class SpendDiscountFragment(val outer: ShowSpendDiscountDialogAction) : Function0<Unit> {
    override fun invoke() {
        StateReporter.reportUserState(StringDecoder.decode(""))
        // Both the ad IDs and the activity passed to playAd come from outer.activity.
        outer.activity.viewModel.playAd(
            outer.activity,
            BusinessAdData(
                TorreRixAdType.FULL_VIDEO.type,
                outer.activity.spendAd.videoAdOne,
                0
            ),
            outer.activity.spendAd.interactionAdOne,
            SpendDiscountAdCallback(this)
        )
    }
}
