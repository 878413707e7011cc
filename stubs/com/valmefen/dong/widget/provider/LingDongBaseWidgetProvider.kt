// Stand-in for the LingDong SDK's widget providers (SDK not served): each provider draws its widgets with
// the updater the app registered for its class in unnamed.WidgetRegistry.
package com.valmefen.dong.widget.provider

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import unnamed.WidgetRegistry

open class LingDongBaseWidgetProvider : AppWidgetProvider() {
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        val widget = WidgetRegistry.findWidget(javaClass.name) ?: return
        for (id in appWidgetIds) {
            widget.factory.onWidgetUpdate(context, appWidgetManager, id)
        }
    }
}

class WidgetProvider : LingDongBaseWidgetProvider()
class WidgetProviderTwo : LingDongBaseWidgetProvider()
class ChargeWidgetProvider : LingDongBaseWidgetProvider()
class CommonWidgetProviderThree : LingDongBaseWidgetProvider()
class CommonWidgetProviderFour : LingDongBaseWidgetProvider()
class CommonWidgetProviderFive : LingDongBaseWidgetProvider()
class CommonWidgetProviderSix : LingDongBaseWidgetProvider()
class CommonWidgetProviderSeven : LingDongBaseWidgetProvider()
class CommonWidgetProviderEight : LingDongBaseWidgetProvider()
class CommonWidgetProviderNine : LingDongBaseWidgetProvider()
class CommonWidgetProviderTen : LingDongBaseWidgetProvider()
class StepWidgetOneProvider : LingDongBaseWidgetProvider()
class StepWidgetTwoProvider : LingDongBaseWidgetProvider()
