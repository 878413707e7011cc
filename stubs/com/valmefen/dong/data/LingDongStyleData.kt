// Stand-in for the LingDong SDK's style configuration bean (SDK not served); filled from the config JSON.
package com.valmefen.dong.data

class LingDongStyleData {
    var moduleType: String? = null
    var prdSeries: String? = null
    var changeable: Boolean = false
    var styleList: List<StyleItem>? = null

    fun canChange(): Boolean = changeable

    class StyleItem {
        var styleName: String? = null
        var largeSizeStyleIcon: String? = null
    }
}
