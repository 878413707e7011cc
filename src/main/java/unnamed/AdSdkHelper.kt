/*
 * Wraps two SDK lookups: a channel id read from the device-info bridge, and whether the ad SDK
 * reports its channel available.
 */
package unnamed

import android.content.Context
import com.ju.lang.ad.TorreRixAdSdk

object AdSdkHelper {
    fun getChannelId(context: Context): String{
        return SdkBridge2.getDeviceInfo(context)
    }

    fun isAdSdkEnabled(context: Context): Boolean {
        return TorreRixAdSdk.getInstanceLazy().isChannelAvailable(context)
    }
}
