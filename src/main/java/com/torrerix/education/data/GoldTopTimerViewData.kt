/*
 * Adds two image URL strings, empty by default, to BaseJsonViewData.
 */
package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/**
 * 倒计时卡片配置
 */
class GoldTopTimerViewData : BaseJsonViewData() {
    var addImgUrl: String = ""
    var editImgUrl: String = ""
}
