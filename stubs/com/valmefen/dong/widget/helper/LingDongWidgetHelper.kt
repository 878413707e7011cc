// Stand-in for the LingDong SDK's widget helper (SDK not served): which widget to offer and redrawing the placed ones.
package com.valmefen.dong.widget.helper

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import com.valmefen.dong.widget.provider.LingDongBaseWidgetProvider
import com.valmefen.dong.widget.provider.WidgetProvider
import unnamed.WidgetRegistry

object LingDongWidgetHelper {
    private var entry: Class<out LingDongBaseWidgetProvider>? = null

    /** Whether widgets can be offered: the launcher supports pinning them. */
    fun isEnabled(): Boolean = AppWidgetManager.getInstance(com.valmefen.dong.LingDongSdk.getContext()).isRequestPinAppWidgetSupported

    /** The widget the app offers: the first the host configured, otherwise the default one. */
    fun widgetEntry(wake: Boolean): Class<out LingDongBaseWidgetProvider> =
        entry ?: (WidgetRegistry.getConfiguredWidgetClasses().firstOrNull() ?: defaultEntry()).also { entry = it }

    fun defaultEntry(): Class<out LingDongBaseWidgetProvider> = WidgetProvider::class.java

    /** Redraws the placed widgets of [widgetEntry]; false when none is on the home screen. */
    fun refreshWidget(context: Context, wake: Boolean): Boolean {
        val clazz = widgetEntry(wake)
        val manager = AppWidgetManager.getInstance(context)
        val ids = manager.getAppWidgetIds(ComponentName(context, clazz))
        if (ids.isEmpty()) return false
        context.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setClass(context, clazz)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids))
        return true
    }

    /** Forgets the chosen widget. */
    fun release() {
        entry = null
    }
}
