package com.torrerix.page_step.activity

import com.branevan.game.business.ad.BusinessAdLoader

class AudioAdCallback(
    private val onClosed: () -> Unit,
    private val onRewarded: () -> Unit
) : BusinessAdLoader.AdListener {
    override fun onAdClose() {
        onClosed.invoke()
    }

    override fun onAdLoad(ecpm: Int?) {
        super.onAdLoad(ecpm)
    }

    override fun onAdClick() {
        super.onAdClick()
    }

    override fun onAdReward(
        ecpm: Int?,
        sameResource: Boolean?,
        adType: Int?,
        adPlaform: String?
    ) {
        onRewarded.invoke()
    }

    override fun onAdEcpm(ecpm: Int?) {
    }

    override fun onAdShow(
        ecpm: Int?,
        sameResource: Boolean?,
        adType: Int?,
        adPlatform: String?
    ) {
        super.onAdShow(ecpm, sameResource, adType, adPlatform)
    }
}
