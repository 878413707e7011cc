/*
 * Caches the device's android_id secure setting after its first successful read.
 */
package unnamed

import android.content.Context
import android.text.TextUtils

object DeviceIdProvider {

    private var cachedAndroidId = ""

    fun getAndroidId(context: Context): String {
        // Failures are swallowed and leave the cache empty, so this call returns an empty string
        // and the next call retries.
        if (TextUtils.isEmpty(cachedAndroidId)) {
            try {
                var androidId: String = DeviceIdentity.readSecureSetting(context.contentResolver, "android_id")
                cachedAndroidId = androidId
            } catch (e: Exception) {
            }
        }
        return cachedAndroidId
    }
}
