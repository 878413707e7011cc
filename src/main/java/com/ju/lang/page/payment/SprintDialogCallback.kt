/*
 * Maps a click type from the sprint dialog to one of three outcomes. Type 0 plays a full-screen
 * video ad from videoAdFour and runs SprintDialogAction when the ad finishes. Type 1 reports a
 * state and shows the retain dialog, and type 2 shows the fail dialog.
 */
package com.ju.lang.page.payment

import com.ju.lang.ad.constants.TorreRixAdType
import com.branevan.game.business.data.BusinessAdData
import unnamed.StateReporter
import unnamed.StringDecoder

/**
 * @Title: SprintDialogCallback
 */
class SprintDialogCallback(val activity: TorreRixWxPacketActivity) : (Int) -> Unit {

    override fun invoke(clickType: Int) {
        // The when is a statement with no else branch, so any other value does nothing at all.
        when (clickType) {
            0 -> {
                StateReporter.reportAppState(StringDecoder.decode(""))
                activity.viewModel.playAd(
                    activity,
                    BusinessAdData(TorreRixAdType.FULL_VIDEO.type, activity.ad.videoAdFour, 0),
                    activity.ad.interactionAdTwo,
                    SprintDialogAction(this)
                )
            }
            1 -> {
                StateReporter.reportAppState(StringDecoder.decode(""))
                activity.showRetainDialog()
            }
            2 -> {
                // This is the only branch that shows a dialog without reporting a state first.
                activity.showFailDialog()
            }
        }
    }

}
