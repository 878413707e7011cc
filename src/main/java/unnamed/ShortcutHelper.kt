/*
 * Keeps the app reachable from the home screen. updateWidget refreshes the widget for the given
 * wake mode. If that refresh fails, it pins a shortcut, but only when no WidgetProvider instance
 * is placed. addDynamicShortcuts registers two long-press shortcuts, and the delete icon depends
 * on the device ROM. isWakeIntent compares an intent extra with a decoded marker. Outcomes are
 * reported to EventTracker2, and LingDongWidgetHelper is released after each updateWidget call.
 */
package unnamed

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory

import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat

import com.blankj.utilcode.util.RomUtils
import com.branevan.game.business.api.GameBusinessSdk
import com.jingzhe.widget.WidgetSdk
import com.valmefen.dong.R
import com.valmefen.dong.shortcut.LingDongShortcutModule
import com.valmefen.dong.shortcut.constant.LingDongShortcutConstants
import com.valmefen.dong.start.LingDongStartModule
import com.valmefen.dong.widget.helper.LingDongWidgetHelper
import com.valmefen.dong.widget.provider.WidgetProvider

object ShortcutHelper {

    // With no widget placed on the home screen, a pinned shortcut is created instead
    private fun createShortcutIfNoWidgets(
        context: Context,
        appWidgetManager: AppWidgetManager
    ): Boolean {
        // An empty id array means no instance of this provider is placed on any home screen.
        val widgetIds = appWidgetManager.getAppWidgetIds(
            ComponentName(context, WidgetProvider::class.java)
        )
        if (widgetIds.isEmpty()) {
            // The also block runs initShortcutList before shortCut is read, so the title and
            // resource below come from an initialised list.
            val shortcutConfig = LingDongShortcutConstants.also { it.initShortcutList() }.shortCut
            // The intent from the start module is used when it is not null; otherwise a plain
            // intent to the shortcut class is built.
            val intent = LingDongStartModule.instance().onDefaultWakeUpCatchBack(false)
                ?: Intent(context, LingDongShortcutModule.instance.shortcutClass())
            intent.setAction(StringDecoder.decode(""))
            intent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""))
            // NEW_TASK is needed because the launcher starts this activity from outside the app's
            // tasks.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra(StringDecoder.decode(""), shortcutConfig.title)
            // The pinned shortcut uses the config title both as label and as an intent extra, and
            // the config resource decoded into a bitmap as its icon.
            ShortcutHelper2.addShortcut(
                context = context,
                primaryKey = LingDongShortcutConstants.shortcutPrimaryKey(),
                title = shortcutConfig.title,
                shortcutBitmap = BitmapFactory.decodeResource(
                    context.resources,
                    shortcutConfig.resources
                ),
                shortcutIntent = intent,
                toast = StringDecoder.decode("")
            )

            // This event is sent only while the widget helper reports itself enabled.
            if (LingDongWidgetHelper.isEnabled()) {
                EventTracker2.trackEvent(StringDecoder.decode(""), state = StringDecoder.decode(""))
            }

            // True means a shortcut was requested; the false below means a widget already exists
            // and nothing was done.
            return true
        }
        return false
    }

    fun addDynamicShortcuts(context: Context) {
        // The checks run in order vivo, Xiaomi, Huawei, and the first match wins; any other ROM
        // gets the generic icon.
        val deleteIconRes = when {
            RomUtils.isVivo() -> R.mipmap.ic_short_cut_delete_vivo
            RomUtils.isXiaomi() -> R.mipmap.ic_short_cut_delete_xiaomi
            RomUtils.isHuawei() -> R.mipmap.ic_short_cut_delete_huawei
            else -> R.mipmap.ic_short_cut_delete
        }

        // Both the target activity and the flags come from deleteTarget().
        val deleteIntent = Intent(context, LingDongShortcutModule.instance.deleteTarget().activityClass()).apply {
            setAction(StringDecoder.decode(""))
            putExtra(StringDecoder.decode(""), StringDecoder.decode(""))
            putExtra(StringDecoder.decode(""), StringDecoder.decode(""))
            addFlags(LingDongShortcutModule.instance.deleteTarget().flags())
        }
        val deleteShortcut = ShortcutInfoCompat.Builder(context, StringDecoder.decode(""))
            .setIcon(IconCompat.createWithResource(context, deleteIconRes))
            .setShortLabel(
                StringDecoder.decode(if (GameBusinessSdk.isAlternateMode()) "" else "")
            )
            .setIntent(deleteIntent)
            .build()

        // This targets the same shortcut class used by the pinned fallback.
        val feedbackIntent = Intent(context, LingDongShortcutModule.instance.shortcutClass()).apply {
            setAction(StringDecoder.decode(""))
            putExtra(StringDecoder.decode(""), StringDecoder.decode(""))
            putExtra(StringDecoder.decode(""), StringDecoder.decode(""))
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        val feedbackShortcut = ShortcutInfoCompat.Builder(context, StringDecoder.decode(""))
            .setIcon(IconCompat.createWithResource(context, R.mipmap.ic_short_cut_feedback))
            .setShortLabel(StringDecoder.decode(""))
            .setIntent(feedbackIntent)
            .build()

        // Both shortcuts are added in one call, and a dynamic shortcut whose id already exists is
        // updated rather than duplicated.
        ShortcutManagerCompat.addDynamicShortcuts(
            context,
            mutableListOf(deleteShortcut, feedbackShortcut)
        )
    }

    fun updateWidget(
        context: Context,
        appWidgetManager: AppWidgetManager,
        wake: Boolean
    ): Boolean {
        // The wake flag selects the entry, and that entry's name is passed to WidgetSdk.awg.
        val widgetEntry = LingDongWidgetHelper.widgetEntry(wake)
        WidgetSdk.awg(context, widgetEntry.name)

        val widgetRefreshed = LingDongWidgetHelper.refreshWidget(context, wake)
        // The label is the style of the default entry's registered widget, not of widgetEntry. It
        // falls back to an empty string when no widget is found or its style is null.
        val trackingLabel = WidgetRegistry.findWidget(
            LingDongWidgetHelper.defaultEntry().name
        )?.getStyle() ?: ""

        // On a failed refresh, the result is whatever the no-widget fallback returns; on success
        // it is always true.
        return if (!widgetRefreshed) {
            EventTracker2.trackEvent(StringDecoder.decode(""), trackingLabel, StringDecoder.decode(""))
            createShortcutIfNoWidgets(context, appWidgetManager)
        } else {
            EventTracker2.trackEvent(StringDecoder.decode(""), trackingLabel, StringDecoder.decode(""))
            true
        }.also {
            // Release runs after either branch, before the value is returned.
            LingDongWidgetHelper.release()
        }
    }

    fun isWakeIntent(intent: Intent): Boolean {
        // A missing extra is replaced by an empty string, so the comparison never sees null.
        val action = intent.getStringExtra(StringDecoder.decode("")) ?: ""
        return action == StringDecoder.decode("")
    }
}
