/*
 * Turns ad loader events into the two callbacks it is given. onStart runs onClosed as soon as the
 * ad starts, and onLoaded runs onRewarded. onAdLoad, onFinish and onError defer to the interface
 * defaults, and onEcpmChanged does nothing.
 */
package com.torrerix.page_step.activity

import com.branevan.game.business.ad.BusinessAdLoader

class AudioAdCallback(
    private val onClosed: () -> Unit,
    private val onRewarded: () -> Unit
) : BusinessAdLoader.AdListener {
    override fun onStart() {
        // onClosed fires when the ad starts, not when it is dismissed.
        onClosed.invoke()
    }

    override fun onAdLoad(ecpm: Int?) {
        super.onAdLoad(ecpm)
    }

    override fun onFinish() {
        super.onFinish()
    }

    override fun onLoaded(
        ecpm: Int?,
        sameResource: Boolean?,
        adType: Int?,
        adPlaform: String?
    ) {
        // All four load details are ignored; a load alone is enough to run the reward callback.
        onRewarded.invoke()
    }

    override fun onEcpmChanged(ecpm: Int?) {
    }

    override fun onError(
        ecpm: Int?,
        sameResource: Boolean?,
        adType: Int?,
        adPlatform: String?
    ) {
        super.onError(ecpm, sameResource, adType, adPlatform)
    }
}
