/*
 * Handles a tap in several ad-gated steps, each starting only when the previous callback fires. It
 * reports a state and plays a full-screen video ad from videoAdOne together with interactionAdOne.
 * After the ad it refreshes point info. It then shows a banner dialog whose body is decoded text
 * parsed as HTML, and closing that banner hands control to AmountPayBannerCallback.
 */
package com.ju.lang.page.payment

import androidx.core.text.HtmlCompat
import com.ju.lang.ad.constants.TorreRixAdType
import com.branevan.game.business.data.BusinessAdData
import unnamed.StateReporter
import unnamed.StringDecoder

/**
 * @Title: AmountPayDialogCallback
 */
class AmountPayDialogCallback(val activity: TorreRixWxPacketActivity) : () -> Unit {

    override fun invoke() {
        StateReporter.reportAppState(StringDecoder.decode(""))
        activity.viewModel.playAd(
            activity,
            BusinessAdData(TorreRixAdType.FULL_VIDEO.type, activity.ad.videoAdOne, 0),
            activity.ad.interactionAdOne
        ) {
            activity.viewModel.requestPointInfo {
                StateReporter.reportAppState(StringDecoder.decode(""))
                val Amount =
                    HtmlCompat.fromHtml(StringDecoder.decode(""), HtmlCompat.FROM_HTML_MODE_LEGACY)
                activity.showBannerDialog(StringDecoder.decode(""), Amount) {
                    AmountPayBannerCallback(this)()
                }
            }
        }
    }

}
