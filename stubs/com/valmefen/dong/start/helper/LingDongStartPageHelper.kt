// Stand-in for the LingDong SDK's start-page helper (SDK not served).
package com.valmefen.dong.start.helper

import android.content.Intent

object LingDongStartPageHelper {
    /** Start page chosen by the SDK's server configuration; there is none here. */
    fun getStartIntent(): Intent? = null
}
