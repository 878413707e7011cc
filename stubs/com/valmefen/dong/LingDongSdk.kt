// Stand-in for the LingDong SDK (home-screen widgets, shortcuts, wallpaper, start page), which is not served:
// only the members the app calls.
package com.valmefen.dong

import android.app.Application
import android.content.Context
import com.blankj.utilcode.util.Utils

object LingDongSdk {
    /** The host application, as utilcode tracks it. */
    @JvmStatic
    fun getApplication(): Application = Utils.getApp()

    @JvmStatic
    fun getContext(): Context = getApplication()

    /** Whether the SDK asks its config server; there is none here, so no. */
    @JvmStatic
    fun getDebugState(): Boolean = false

    /** The app's launcher activity: the page the SDK's widgets, shortcuts and start pages open by default. */
    internal fun launcherClass(): Class<*> {
        val app = getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)?.component
            ?: throw IllegalStateException("no launcher activity")
        return Class.forName(launch.className)
    }

    /** Class the SDK was started for; no host sets one here. */
    @JvmStatic
    fun getSdkTarget(): Class<*>? = null
}
