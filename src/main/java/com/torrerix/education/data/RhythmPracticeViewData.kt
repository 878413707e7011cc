/*
 * Adds low, middle and high pitch image URLs to the shared card base fields.
 */
package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/**
 * 节奏练习卡片配置：低/中/高音图
 */
class RhythmPracticeViewData : BaseJsonViewData() {
    var lowImgUrl: String = ""
    var middleImgUrl: String = ""
    var highImgUrl: String = ""
}
