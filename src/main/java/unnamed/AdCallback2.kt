/*
 * Receives ad events: loaded with an AdInfo2, then shown, clicked and closed.
 */
package unnamed

interface AdCallback2 {
    fun onAdLoaded(info: AdInfo2)
    fun onAdShow()
    fun onAdClicked()
    fun onAdClosed()
}
