// Stand-in for the LingDong SDK's shortcut module (SDK not served).
package com.valmefen.dong.shortcut

import com.valmefen.dong.LingDongSdk

class LingDongShortcutModule private constructor() {
    /** The page the app's shortcut opens: the launcher activity. */
    fun shortcutClass(): Class<*> = LingDongSdk.launcherClass()

    companion object {
        @JvmStatic
        val instance = LingDongShortcutModule()
    }
}
