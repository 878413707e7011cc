// Stand-in for the LingDong SDK's widget module (SDK not served): widget images, configured widget names,
// the activity a widget click opens and the style data (none: there is no config server).
package com.valmefen.dong.widget

import com.valmefen.dong.LingDongSdk
import com.valmefen.dong.R
import com.valmefen.dong.data.LingDongStyleData

class LingDongWidgetModule private constructor() {
    val config = Config()

    /** The app's launcher activity. */
    fun getWidgetClass(): Class<*> = LingDongSdk.launcherClass()

    fun getStyleData(type: String): LingDongStyleData? = null

    /** The widgets the host configured, by provider class name. */
    fun getWidgetData(): WidgetData = WidgetData(config.classNames)

    class WidgetData(private val names: List<String>) {
        fun getWidgetList(): List<String> = names
    }

    class Config {
        var widgetClassName: String = ""
        val classNames: MutableList<String> = mutableListOf()
        val widgetImg = R.mipmap.img_widget_style_one
        val widgetTwoImg = R.mipmap.img_widget_style_two
        val commonThreeImg = R.mipmap.img_common_widget_style_three
        val commonFourImg = R.mipmap.img_common_widget_style_four
        val commonFiveImg = R.mipmap.img_common_widget_style_five
        val commonSixImg = R.mipmap.img_common_widget_style_six
        val commonSevenImg = R.mipmap.img_common_widget_style_seven
        val commonEightImg = R.mipmap.img_common_widget_style_eight
        val commonNineImg = R.mipmap.img_common_widget_style_nine
        val commonTenImg = R.mipmap.img_common_widget_style_ten
        val chargeImg = R.mipmap.img_widget_style_charge
        val stepOneImg = R.mipmap.img_widget_style_step_one
        val stepTwoImg = R.mipmap.img_widget_style_step_two

        fun getConfiguredWidgetNames(): List<String> = classNames

        fun getDefaultWidgetNames(): List<String> = classNames
    }

    companion object holder {
        @JvmStatic
        val instance = LingDongWidgetModule()
    }
}
