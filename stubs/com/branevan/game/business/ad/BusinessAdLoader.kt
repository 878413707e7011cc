// Stand-in for the maker's business SDK ad facade (com.branevan.game.business, not served): no ad network
// is reached. Every ad "shows" at once: the listener hears the price (0, nothing is paid), the reward, then the close.
package com.branevan.game.business.ad

import android.app.Activity
import android.view.ViewGroup
import com.branevan.game.business.data.BusinessAdData

object BusinessAdLoader {

    interface AdListener {
        /** no ad to show (load or show failed) */
        fun onStart()

        /** ad shown, with its price */
        fun onEcpmChanged(ecpm: Int?)

        /** reward granted */
        fun onLoaded(ecpm: Int?, sameResource: Boolean?, adType: Int?, adPlaform: String? = null)

        /** ad closed (or clicked) */
        fun onFinish() {}

        fun onError(ecpm: Int?, sameResource: Boolean?, adType: Int?, adPlaform: String?) {}

        fun onAdLoad(ecpm: Int?) {}
    }

    fun loadAd(activity: Activity, data: BusinessAdData, listener: AdListener) {
        show(data.adType, listener)
    }

    fun loadAd(activity: Activity, position: String, listener: AdListener) {
        show(null, listener)
    }

    fun showBanner(activity: Activity, container: ViewGroup, position: String) {}

    private fun show(adType: Int?, listener: AdListener) {
        listener.onEcpmChanged(0)
        listener.onLoaded(0, false, adType, "")
        listener.onFinish()
    }
}
