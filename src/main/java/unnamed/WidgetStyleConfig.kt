/*
 * Holds mutable widget style settings: the ordered common style names, the two preview provider
 * names, a drawable resource id for each style image, and the currently selected style.
 */
package unnamed

import com.valmefen.dong.R

/**
 * 样式配置数据类
 */
class WidgetStyleConfig {
    /**
     * The list keeps this order: seven, three, nine, four, eight, five, ten, six. It is typed as
     * List, but being a var it can be replaced.
     */
    var styleNames: List<String> = mutableListOf(
        WidgetRegistry.commonWidgetSevenName,
        WidgetRegistry.commonWidgetThreeName,
        WidgetRegistry.commonWidgetNineName,
        WidgetRegistry.commonWidgetFourName,
        WidgetRegistry.commonWidgetEightName,
        WidgetRegistry.commonWidgetFiveName,
        WidgetRegistry.commonWidgetTenName,
        WidgetRegistry.commonWidgetSixName,
    )

    var previewNames: List<String> = mutableListOf(
        WidgetRegistry.widgetProviderName,
        WidgetRegistry.widgetProviderTwoName
    )
    
    /**
     * Styles one and two use img_widget_style images, while three to ten use
     * img_common_widget_style images.
     */
    var style1Res: Int = R.mipmap.img_widget_style_one
    var style2Res: Int = R.mipmap.img_widget_style_two
    var style3Res: Int = R.mipmap.img_common_widget_style_three
    var style4Res: Int = R.mipmap.img_common_widget_style_four
    var style5Res: Int = R.mipmap.img_common_widget_style_five
    var style6Res: Int = R.mipmap.img_common_widget_style_six
    var style7Res: Int = R.mipmap.img_common_widget_style_seven
    var style8Res: Int = R.mipmap.img_common_widget_style_eight
    var style9Res: Int = R.mipmap.img_common_widget_style_nine
    var style10Res: Int = R.mipmap.img_common_widget_style_ten
    var chargeRes: Int = R.mipmap.img_widget_style_charge
    var stepOneRes: Int = R.mipmap.img_widget_style_step_one
    var stepTwoRes: Int = R.mipmap.img_widget_style_step_two
    /**
     * Starts as widgetProviderName, the first entry of previewNames.
     */
    var selectedStyle: String = WidgetRegistry.widgetProviderName
}
