/*
 * Base for widget updaters that build activity-launching PendingIntents; refresh must set the
 * widget before createPendingIntent, since reading the lateinit widget earlier throws. The intent
 * comes from the start module or falls back to the widget class, then gets two extras, an optional
 * action and the widget's request code, and is reported to a tracking helper before and after the
 * PendingIntent is created.
 */
package unnamed

import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import com.valmefen.dong.data.LingDongWidget
import com.valmefen.dong.start.LingDongStartModule
import com.valmefen.dong.widget.LingDongWidgetModule
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper

abstract class WidgetPendingIntentBase : WidgetUpdater {

    lateinit var widget: LingDongWidget

    /**
     * 获取指定action的PendingIntent
     * @param action action没有表示单纯的启动Activity
     */
    override fun createPendingIntent(context: Context, action: String?): PendingIntent {
        // Uses an explicit intent for the widget class when the start module returns null.
        val intent = LingDongStartModule.instance().onDefaultWakeUpCatchBack(false)
            ?: Intent(context, LingDongWidgetModule.instance.getWidgetClass())
        intent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""))
        intent.putExtra(
            StringDecoder.decode(""),
            widget.getStyle()
        )
        action?.let {
            intent.action = it
        }
        val requestCode = widget.getRequestCode()
        // FLAG_CANCEL_CURRENT replaces an earlier matching PendingIntent with the same request
        // code, so stale extras are not reused; FLAG_IMMUTABLE stops other apps from altering the
        // intent.
        val flag = PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
        PushAutoTrackHelper.hookIntentGetActivity(
            context,
            requestCode,
            intent,
            flag
        )
        val pendingIntent = PendingIntent.getActivity(
            context,
            requestCode,
            intent,
            flag
        )
        // The same request code, intent and flags are passed here as in the call before creation.
        PushAutoTrackHelper.hookPendingIntentGetActivity(
            pendingIntent,
            context,
            requestCode,
            intent,
            flag
        )
        return pendingIntent
    }


    override fun refresh(widget: LingDongWidget) {
        this.widget = widget
    }

}
