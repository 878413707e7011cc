/*
 * Adds four image URL strings to BaseJsonViewData, each empty until the configuration sets it.
 */
package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/** 公考卡片配置：三张入口卡图与二级页背景 */
class CivilTestData : BaseJsonViewData() {
    var card1Url: String = ""
    var card2Url: String = ""
    var card3Url: String = ""
    var secondBgUrl: String = ""
}
