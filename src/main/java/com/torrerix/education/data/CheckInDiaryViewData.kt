/*
 * Adds an image URL and a color string, both empty by default.
 */
package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/** 打卡日记卡片配置 */
class CheckInDiaryViewData : BaseJsonViewData() {
    var dateImgUrl: String = ""
    var docColor: String = ""
}
