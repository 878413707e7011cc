/*
 * Adds five image URL strings, each empty until the card configuration fills it.
 */
package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/** 每日新成语卡片配置（endImgUrl1/2 为学完页图片） */
class DailyNewIdiomViewData : BaseJsonViewData() {
    var frontImgUrl: String = ""
    var iconImgUrl: String = ""
    var lineImgUrl: String = ""
    var endImgUrl1: String = ""
    var endImgUrl2: String = ""
}
