/*
 * Refreshes one home-screen widget instance. Style data is used only when it has styles and this
 * provider's class matches the configured widget class. In that case a stored counter's parity
 * picks a style, and that style's large icon is loaded as a bitmap. The RemoteViews are pushed
 * only once the bitmap is ready. Otherwise one of two styles is chosen by whether this class is
 * the last configured one, a local image is shown and the update goes out at once.
 */
package unnamed

import android.appwidget.AppWidgetManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.RemoteViews
import com.bumptech.glide.request.transition.Transition
import com.valmefen.dong.R
import com.valmefen.dong.widget.LingDongWidgetModule

class LingDongWidgetProvider : WidgetPendingIntentBase() {
    override fun onWidgetUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int) {
        val views = RemoteViews(context.packageName, R.layout.layout_custom_img_widget)
        val data = LingDongWidgetModule.holder.instance.getStyleData(StringDecoder.decode(""))
        // All four checks must pass. A null or empty style list or a class mismatch drops to the
        // static branch below.
        if (data != null && data.styleList != null && data.styleList!!.isNotEmpty() && isWidgetClassMatched) {
            // This style stays in force only when the counter is even, the data can change and
            // there is exactly one style, because every other case overwrites it below.
            widget.setStyle(StringDecoder.decode(""))
            if (data.styleList != null && data.styleList!!.isNotEmpty()) {
                // Even counter with changeable styles shows the second style (or nothing if there is none)
                val url: String =
                    if (LingDongPrefs.getIntE() % 2 == 0 && (data.canChange() || data.styleList!!.size <= 0)) {
                        if (data.styleList!!.size > 1) {
                            widget.setStyle(data.styleList!![1].styleName ?: StringDecoder.decode(""))
                            "${data.styleList!![1].largeSizeStyleIcon}"
                        } else {
                            ""
                        }
                    } else {
                        // An odd counter, or data that cannot change, uses the first style.
                        widget.setStyle(data.styleList!![0].styleName ?: StringDecoder.decode(""))
                        "${data.styleList!![0].largeSizeStyleIcon}"
                    }
                // Only changeable data gets a click target; otherwise the intent is built with
                // null, as in the fallback branch.
                val target: String? = if (data.canChange()) {
                    StringDecoder.decode("")
                } else {
                    null
                }
                // The bitmap is requested at 57 by 84 dp, converted to pixels for this context.
                ImageLoader3.with(context)
                    .asBitmap()
                    .load(url)
                    .override(
                        DimensionUtils.instance
                            .dpToPx(context, 57),
                        DimensionUtils.instance
                            .dpToPx(context, 84)
                    )
                    .into(object : ImageTarget2<Bitmap>() {
                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                            views.setImageViewBitmap(R.id.iv_img, resource)
                            views.setOnClickPendingIntent(R.id.iv_img, createPendingIntent(context, target))

                            // This is the only update in this branch, so the image and its click
                            // intent reach the widget together.
                            appWidgetManager.updateAppWidget(appWidgetId, views)
                        }

                        // A cleared load changes nothing, so the widget keeps its last pushed
                        // views.
                        override fun onLoadCleared(placeholder: Drawable?) {
                        }
                    })
            }
        } else {
            widget.setStyle(StringDecoder.decode(if (isLastStyleSelected) "" else ""))
            // The image here is a local resource, so no loading is needed before updating.
            views.setImageViewResource(R.id.iv_img, widget.img)
            views.setOnClickPendingIntent(R.id.iv_img, createPendingIntent(context, null))

            appWidgetManager.updateAppWidget(appWidgetId, views)
        }
    }

    /**
     * True when the widget's class name equals exactly the class name named in the config.
     */
    private val isWidgetClassMatched: Boolean
        get() = widget.clazz.name == LingDongWidgetModule.holder.instance.config.widgetClassName

    private val isLastStyleSelected: Boolean
        get() {
            // True only when at least two class names are configured and this widget's class is
            // the last one. With three names, index 2 is compared; with fewer than two the result
            // is false.
            var index = LingDongWidgetModule.holder.instance.config.classNames.size
            return if (index >= 2) {
                widget.clazz.name == LingDongWidgetModule.holder.instance.config.classNames[--index]
            } else {
                return false
            }
        }
}
