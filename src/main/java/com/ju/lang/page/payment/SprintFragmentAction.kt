/*
 * Handles an option index chosen in the sprint fragment: 0 reports state and plays a full video ad
 * from the payment ad slots, 1 reports state and opens the retain dialog, and 2 opens the fail
 * dialog.
 */
package com.ju.lang.page.payment

import com.ju.lang.ad.constants.TorreRixAdType
import com.branevan.game.business.data.BusinessAdData
import unnamed.StateReporter
import unnamed.StringDecoder

class SprintFragmentAction(val activity: TorreRixSpendActivity) : (Int) -> Unit {

    // 0: watch the video ad, 1: show the retain dialog, 2: show the fail dialog
    override fun invoke(position: Int) {
        // Any other index matches no branch, so nothing happens.
        when(position) {
            0 -> {
                StateReporter.reportUserState(StringDecoder.decode(""))
                activity.viewModel.playAd(
                    activity,
                    BusinessAdData(TorreRixAdType.FULL_VIDEO.type, activity.paymentAd.videoAdFour, 0),
                    activity.paymentAd.interactionAdTwo,
                    SprintAdCallback(this)
                )
            }
            1 -> {
                StateReporter.reportUserState(StringDecoder.decode(""))
                activity.showRetainDialog()
            }
            2 -> {
                // Unlike the other branches, this one reports no user state before showing its
                // dialog.
                activity.showFailDialog()
            }
        }
    }

}
