/*
 * Adds three image URL strings to BaseJsonViewData, each empty by default.
 */
package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/** 每日签到卡片配置 */
class DailyCheckInViewData : BaseJsonViewData() {
    var checkImgUrl: String = ""
    var containerImgUrl: String = ""
    var iconImgUrl: String = ""
}
