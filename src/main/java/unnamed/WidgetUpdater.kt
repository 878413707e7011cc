package unnamed

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import com.valmefen.dong.data.LingDongWidget

/** Draws one kind of home-screen widget ([WidgetPendingIntentBase] and its subclasses). */
interface WidgetUpdater {
    fun onWidgetUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int)

    /** Click intent that opens the app; [action] none means only starting the activity. */
    fun createPendingIntent(context: Context, action: String?): PendingIntent

    fun refresh(widget: LingDongWidget)
}
