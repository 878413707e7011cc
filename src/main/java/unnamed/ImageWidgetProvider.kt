/*
 * On each update, sets the widget's image resource and a click intent built by the base class,
 * then pushes the views to that widget id.
 */
package unnamed

import android.appwidget.AppWidgetManager
import android.content.Context
import android.widget.RemoteViews
import com.valmefen.dong.R

/**
 * 常规尺寸图片widget
 */
class ImageWidgetProvider : WidgetPendingIntentBase() {

    override fun onWidgetUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int) {
        val views = RemoteViews(context.packageName, R.layout.layout_custom_img_widget)
        views.setImageViewResource(R.id.iv_img, widget.img)
        views.setOnClickPendingIntent(R.id.iv_img, createPendingIntent(context, null))
        appWidgetManager.updateAppWidget(appWidgetId, views)
    }
}
