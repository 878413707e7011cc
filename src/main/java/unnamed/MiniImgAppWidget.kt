/*
 * Fills the small image widget's layout with the image and short name from the inherited widget
 * value. The image opens a pending intent built by the base class when tapped.
 */
package unnamed

import android.appwidget.AppWidgetManager
import android.content.Context
import android.widget.RemoteViews
import com.valmefen.dong.R

/**
 * 小尺寸
 */
class MiniImgAppWidget : WidgetPendingIntentBase() {

    override fun onWidgetUpdate(context: Context, widgetManager: AppWidgetManager, appWidgetId: Int) {
        val views = RemoteViews(context.packageName, R.layout.layout_custom_img_widget_mini)
        views.setImageViewResource(R.id.iv_img, widget.img)
        views.setTextViewText(R.id.tv_name, widget.shortName)
        views.setOnClickPendingIntent(
            R.id.iv_img, createPendingIntent(
            context = context,
            action = null, // 传递额外数据
        ))
        // updateAppWidget replaces the widget's whole previous layout with these freshly built
        // views.
        widgetManager.updateAppWidget(appWidgetId, views)
    }
}
