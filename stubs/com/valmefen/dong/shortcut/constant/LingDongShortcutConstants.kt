// Stand-in for the LingDong SDK's shortcut constants (SDK not served): the app's own shortcut, labelled and drawn
// like the app.
package com.valmefen.dong.shortcut.constant

import com.valmefen.dong.LingDongSdk
import com.valmefen.dong.data.LingDongShortcutData

object LingDongShortcutConstants {
    lateinit var shortCut: LingDongShortcutData
        private set

    fun initShortcutList() {
        val app = LingDongSdk.getApplication()
        shortCut = LingDongShortcutData(app.applicationInfo.loadLabel(app.packageManager).toString(), app.applicationInfo.icon)
    }

    fun shortcutPrimaryKey(): String = LingDongSdk.getApplication().packageName + ".shortcut"
}
