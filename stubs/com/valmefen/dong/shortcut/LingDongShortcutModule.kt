// Stand-in for the LingDong SDK's shortcut module (SDK not served).
package com.valmefen.dong.shortcut

import android.content.Intent
import com.valmefen.dong.LingDongSdk

class LingDongShortcutModule private constructor() {
    /** The page the app's shortcut opens: the launcher activity. */
    fun shortcutClass(): Class<*> = LingDongSdk.launcherClass()

    /** The page the "delete" shortcut opens: the launcher activity in a fresh task. */
    fun deleteTarget(): Target = Target(shortcutClass(), Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)

    class Target(private val clazz: Class<*>, private val flags: Int) {
        fun activityClass(): Class<*> = clazz

        fun flags(): Int = flags
    }

    companion object {
        @JvmStatic
        val instance = LingDongShortcutModule()
    }
}
