/*
 * Handles the retain dialog's choice. Accepting reports a user state and plays a full-screen video
 * ad from videoAdSix with interactionAdTwo, handing this instance to RetainDialogAdCallback.
 * Declining reports a state and shows the exit splash.
 */
package com.ju.lang.page.payment

import com.ju.lang.ad.constants.TorreRixAdType
import com.branevan.game.business.data.BusinessAdData
import unnamed.StateReporter
import unnamed.StringDecoder

/**
 * 挽留弹窗的回调：确认时播放全屏视频广告，否则显示退出开屏
 */
class RetainDialogFragment(val activity: TorreRixSpendActivity) : Function1<Boolean, Unit> {
    override fun invoke(isOk: Boolean) {
        // Only true plays the ad; false goes straight to the exit splash.
        if (isOk) {
            StateReporter.reportUserState(StringDecoder.decode(""))
            activity.viewModel.playAd(
                activity,
                BusinessAdData(
                    TorreRixAdType.FULL_VIDEO.type,
                    activity.paymentAd.videoAdSix,
                    0
                ),
                activity.paymentAd.interactionAdTwo,
                RetainDialogAdCallback(this)
            )
        } else {
            StateReporter.reportUserState(StringDecoder.decode(""))
            activity.showExitSplash()
        }
    }
}
