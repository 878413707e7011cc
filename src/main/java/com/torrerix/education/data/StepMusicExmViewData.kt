/*
 * Adds history, collection and mistakes entry image strings to the shared card base fields.
 */
package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/**
 * 乐理考试卡片配置：历史、收藏、错题入口图
 */
class StepMusicExmViewData : BaseJsonViewData() {
    var history: String = ""
    var collect: String = ""
    var mistakes: String = ""
}
