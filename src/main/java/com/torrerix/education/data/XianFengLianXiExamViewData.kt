/*
 * Adds computer, teacher, English and driver tab images to the shared card base. isShowTitle is a
 * nullable Int, not a Boolean.
 */
package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/**
 * 先锋练习考试卡片配置：四个页签图，isShowTitle 为 1 时显示标题
 */
class XianFengLianXiExamViewData : BaseJsonViewData() {
    var computerTabUrl: String = ""
    var teacherTabUrl: String = ""
    var englishTabUrl: String = ""
    var driverTabUrl: String = ""
    var isShowTitle: Int? = null
}
