package com.ju.lang.page.payment

import com.ju.lang.ad.constants.TorreRixAdType
import com.branevan.game.business.data.BusinessAdData

class WxOpenPacketFragmentAction(private val activity: TorreRixWxPacketActivity) : () -> Unit {
    override fun invoke() {
        val wxOpenPacketCallback = WxOpenPacketCallback(this@WxOpenPacketFragmentAction)
        val type = TorreRixAdType.FULL_VIDEO.type
        val registerVideo = this@WxOpenPacketFragmentAction.activity.wxAd.videoAdOne
        val registerInteraction = this@WxOpenPacketFragmentAction.activity.wxAd.interactionAdOne
        this@WxOpenPacketFragmentAction.activity.viewModel.showVideoAndInteractionAd(
            this@WxOpenPacketFragmentAction.activity,
            BusinessAdData(type, registerVideo, 0),
            registerInteraction,
            wxOpenPacketCallback
        )
    }
}
