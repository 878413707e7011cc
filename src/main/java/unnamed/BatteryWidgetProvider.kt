/*
 * Widget update hook that reads the battery charge percentage, picks one of two decoded labels by
 * a 70 threshold, and pushes a RemoteViews layout with a base-class click intent to the given
 * widget id.
 */
package unnamed

import android.annotation.SuppressLint
import android.appwidget.AppWidgetManager
import android.content.Context
import android.os.BatteryManager
import android.widget.RemoteViews

import com.valmefen.dong.R

/**
 * @describe 电池电量widget
 */
class BatteryWidgetProvider : WidgetPendingIntentBase() {
    @SuppressLint("RemoteViewLayout")
    override fun onWidgetUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
    ) {
        val manager = context.getSystemService(StringDecoder.decode("")) as BatteryManager
        val batteryLevel = manager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)

        val batteryRemoteViews =
            RemoteViews(context.packageName, R.layout.ld_widget_charge)
        // Strictly above 70 picks the first label: 71 shows it, 70 shows the second.
        batteryRemoteViews.setTextViewText(R.id.tv_state,
            if (batteryLevel > 70) StringDecoder.decode("") else StringDecoder.decode(""))

        batteryRemoteViews.setOnClickPendingIntent(R.id.ll_content,
            createPendingIntent(context, null))

        appWidgetManager.updateAppWidget(appWidgetId, batteryRemoteViews)
    }
}
