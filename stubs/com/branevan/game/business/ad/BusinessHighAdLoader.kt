// Stand-in for the business SDK's high-price ad loader (com.branevan.game.business, not available): no ad network
// is reached. A high-price ad "shows" at once like BusinessAdLoader's: price, reward, close; nothing is waited for.
package com.branevan.game.business.ad

import android.app.Activity
import android.view.ViewGroup

class BusinessHighAdLoader {
    companion object {

        /** Runs [block] once the high-price ad is ready; the stand-in has nothing to wait for. */
        fun runWhenReady(block: () -> Unit) {
            block()
        }

        fun loadAd(
            activity: Activity,
            position: String,
            container: ViewGroup,
            ecpm: Double?,
            listener: BusinessAdLoader.AdListener?
        ) {
            listener?.onEcpmChanged(ecpm?.toInt())
            listener?.onLoaded(ecpm?.toInt(), false, null, "")
            listener?.onFinish()
        }
    }
}
