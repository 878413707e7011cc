// Stand-in for the LingDong SDK's start-page module (SDK not served).
package com.valmefen.dong.start

import android.content.Intent

class LingDongStartModule private constructor() {
    /** Wake-up page a widget click opens; none is configured without the SDK's server, so null. */
    fun onDefaultWakeUpCatchBack(fromNotification: Boolean): Intent? = null

    companion object {
        private val INSTANCE = LingDongStartModule()

        @JvmStatic
        fun instance(): LingDongStartModule = INSTANCE
    }
}
