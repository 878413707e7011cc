/*
 * Adds one image URL for each of three efficiency levels: low, middle and high.
 */
package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/**
 * 今日效率卡片配置：低/中/高三档图
 */
class TodayXiaoLvViewData : BaseJsonViewData() {
    var lowImgUrl: String = ""
    var midImgUrl: String = ""
    var higImgUrl: String = ""
}
