/*
 * Works as a no-argument callable that starts a full-video ad through the packet activity's view
 * model. It passes the activity's first video ad id and first interaction ad id, and a
 * WxOpenPacketDialogAction as the callback.
 */
package com.ju.lang.page.payment

import com.ju.lang.ad.constants.TorreRixAdType
import com.branevan.game.business.data.BusinessAdData

class WxOpenPacketFragmentAction(val activity: TorreRixWxPacketActivity) : () -> Unit {
    override fun invoke() {
        // The dialog action wraps this instance, so it can get back to the same activity.
        val wxOpenPacketCallback = WxOpenPacketDialogAction(this@WxOpenPacketFragmentAction)
        val type = TorreRixAdType.FULL_VIDEO.type
        val registerVideo = this@WxOpenPacketFragmentAction.activity.wxAd.videoAdOne
        val registerInteraction = this@WxOpenPacketFragmentAction.activity.wxAd.interactionAdOne
        this@WxOpenPacketFragmentAction.activity.viewModel.playAd(
            this@WxOpenPacketFragmentAction.activity,
            BusinessAdData(type, registerVideo, 0),
            registerInteraction,
            wxOpenPacketCallback
        )
    }
}
