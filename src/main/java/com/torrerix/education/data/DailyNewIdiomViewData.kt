package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/** 每日新成语卡片配置 */
class DailyNewIdiomViewData : BaseJsonViewData() {
    var frontImgUrl: String = ""
    var iconImgUrl: String = ""
    var lineImgUrl: String = ""
}
