/*
 * Adds eight image URL strings to BaseJsonViewData, each empty until the card configuration
 * supplies it.
 */
package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/**
 * 学习数据统计卡片配置
 */
class IdiomDataStatisticsViewData : BaseJsonViewData() {
    var statisticsBgImg: String = ""
    var lineBgImg: String = ""
    var achieveImg: String = ""
    var timeIcon: String = ""
    var idiomIcon: String = ""
    var poemIcon: String = ""
    var trophyImg: String = ""
    var trophyGrayImg: String = ""
}
