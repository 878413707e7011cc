/*
 * Sends one event through the ad SDK on the first call, then sets a ReportPrefs flag so later
 * calls skip it.
 */
package unnamed

import com.ju.lang.ad.TorreRixAdSdk

object SdkReporter {

    inline fun reportOnce() {
        val hasReported = ReportPrefs.flagB
        if (!hasReported) {
            TorreRixAdSdk.getInstanceLazy().reportEvent(12594, StringDecoder.decode("dg=="))
            ReportPrefs.setHas(true)
        }
    }
}
