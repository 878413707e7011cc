// Stand-in for the LingDong SDK's notice module (SDK not served).
package com.valmefen.dong.notified

import com.valmefen.dong.LingDongSdk

class LingDongNotifiedModule private constructor() {
    /** The page a notice opens when no start page is configured: the app's launcher activity. */
    fun getDefaultActivityClass(): Class<*> = LingDongSdk.launcherClass()

    companion object {
        @JvmStatic
        val instance = LingDongNotifiedModule()
    }
}
