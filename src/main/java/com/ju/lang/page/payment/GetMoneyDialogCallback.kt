/*
 * Acts on the answer from a yes/no dialog. Confirming plays a full-screen video ad from
 * videoAdFive with interactionAdTwo. Declining reports a state and opens the retain dialog
 * instead.
 */
package com.ju.lang.page.payment

import com.ju.lang.ad.constants.TorreRixAdType
import com.branevan.game.business.data.BusinessAdData
import unnamed.StateReporter
import unnamed.StringDecoder

/**
 * @Title: GetMoneyDialogCallback
 */
class GetMoneyDialogCallback(private val activity: TorreRixWxPacketActivity) : (Boolean) -> Unit {

    override fun invoke(confirm: Boolean) {
        if (confirm) {
            StateReporter.reportAppState(StringDecoder.decode(""))
            activity.viewModel.playAd(
                activity,
                BusinessAdData(TorreRixAdType.FULL_VIDEO.type, activity.ad.videoAdFive, 0),
                activity.ad.interactionAdTwo
            ) {
                // The get-money banner waits for requestPointInfo's callback instead of opening as
                // soon as the ad ends.
                activity.viewModel.requestPointInfo {
                    activity.showGetMoneyBannerDialog()
                }
            }
        } else {
            StateReporter.reportAppState(StringDecoder.decode(""))
            activity.showRetainDialog()
        }
    }

}
