/*
 * When invoked, it reports a state and plays a full-screen video ad from videoAdThree with
 * interactionAdOne. When the ad's callback fires, it reports again and shows a banner with an HTML
 * body. Unlike AmountPayDialogCallback it does not call requestPointInfo first. Closing the banner
 * leads straight to the user list dialog.
 */
package com.ju.lang.page.payment

import androidx.core.text.HtmlCompat
import com.ju.lang.ad.constants.TorreRixAdType
import com.branevan.game.business.data.BusinessAdData
import unnamed.StateReporter
import unnamed.StringDecoder

/**
 * @Title: AmountPayQueueDialogCallback
 */
class AmountPayQueueDialogCallback(private val activity: TorreRixWxPacketActivity) : () -> Unit {

    override fun invoke() {
        StateReporter.reportAppState(StringDecoder.decode(""))
        activity.viewModel.playAd(
            activity,
            BusinessAdData(TorreRixAdType.FULL_VIDEO.type, activity.ad.videoAdThree, 0),
            activity.ad.interactionAdOne
        ) {
            StateReporter.reportAppState(StringDecoder.decode(""))
            val message =
                HtmlCompat.fromHtml(StringDecoder.decode(""), HtmlCompat.FROM_HTML_MODE_LEGACY)
            activity.showBannerDialog(StringDecoder.decode(""), message) {
                activity.showUserListDialog()
            }
        }
    }

}
