/*
 * Adds a background color string and three URL strings, all empty by default.
 */
package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/**
 * 几何计算器卡片配置
 */
class GeometricToolkitViewData : BaseJsonViewData() {
    var mainBgColor: String = ""
    var mainIconUrl: String = ""
    var mainTitleUrl: String = ""
    var mainUrl: String = ""
}
