/*
 * Handles the get-money dialog's choice. On true it reports a user state and plays a full-screen
 * video ad from videoAdFive with interactionAdTwo, chaining to GetMoneyDialogAdCallback. On false
 * it reports a different state and opens the retain dialog instead.
 */
package com.ju.lang.page.payment

import com.ju.lang.ad.constants.TorreRixAdType
import com.branevan.game.business.data.BusinessAdData
import unnamed.StateReporter
import unnamed.StringDecoder

/**
 * 领取金额弹窗的回调：确认时播放全屏视频广告，否则显示挽留弹窗
 */
class GetMoneyDialogFragment(val activity: TorreRixSpendActivity) : Function1<Boolean, Unit> {
    override fun invoke(isOk: Boolean) {
        // Each branch reports its own state before acting, so the report precedes the ad or
        // dialog.
        if (isOk) {
            StateReporter.reportUserState(StringDecoder.decode(""))
            activity.viewModel.playAd(
                activity,
                BusinessAdData(
                    TorreRixAdType.FULL_VIDEO.type,
                    activity.paymentAd.videoAdFive,
                    0
                ),
                activity.paymentAd.interactionAdTwo,
                GetMoneyDialogAdCallback(this)
            )
        } else {
            StateReporter.reportUserState(StringDecoder.decode(""))
            activity.showRetainDialog()
        }
    }
}
