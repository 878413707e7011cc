// Stand-in for the LingDong SDK's widget record (SDK not served).
package com.valmefen.dong.data

import com.valmefen.dong.widget.provider.LingDongBaseWidgetProvider
import unnamed.WidgetUpdater

/** One home-screen widget: its provider class, style, request code, image and the updater that draws it. */
class LingDongWidget(
    val clazz: Class<out LingDongBaseWidgetProvider>,
    private var style: String,
    private val requestCode: Int,
    val img: Int,
    val common: Boolean,
    val mini: Boolean,
    val factory: WidgetUpdater,
    val shortName: String,
) {
    fun getStyle(): String = style

    fun setStyle(style: String) {
        this.style = style
    }

    fun getRequestCode(): Int = requestCode
}
