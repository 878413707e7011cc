/*
 * Adds a card title and a title color to the shared card base; titleColor is the only nullable
 * field.
 */
package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/**
 * 二选一判断题卡片配置：卡片标题及其颜色
 */
class QuizAnsViewData : BaseJsonViewData() {
    var cardTitle: String = ""
    var titleColor: String? = null
}
