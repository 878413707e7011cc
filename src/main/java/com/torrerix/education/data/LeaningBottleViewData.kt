/*
 * Adds one bottle image URL for each fill level, empty through high, to the shared card base
 * fields.
 */
package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/**
 * 学习瓶卡片配置：空/低/中/高四档瓶子图
 */
class LeaningBottleViewData : BaseJsonViewData() {
    var empImgUrl: String = ""
    var lowImgUrl: String = ""
    var midImgUrl: String = ""
    var higImgUrl: String = ""
}
