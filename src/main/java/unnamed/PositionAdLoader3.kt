/*
 * Loads an interstitial ad: after the superclass handles the request, it builds an InterstitialAd
 * with this wrapper as the last argument, replaces any earlier delegate, and starts loading at
 * once.
 */
package unnamed

import android.content.Context

internal class PositionAdLoader3(context: Context) : AbstractAdWrapper(context) {
    override fun loadAd(position: String, autoShow: Boolean, ext: Boolean, callback: AdInfoListener) {
        super.loadAd(position, autoShow, ext, callback)
        delegate = InterstitialAd(context, position, null, this)
        delegate?.load()
    }
}
