/*
 * Mutable settings whose defaults are an empty title, a null answersKey, tips on, the back bar off
 * and no top padding.
 */
package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/** 题卡配置：answersKey 为题目 JSON 在配置中的键，hasBack 显示顶栏，paddingTop 顶部留白（dp） */
class AnswerScaffoldViewData : BaseJsonViewData() {
    var title: String = ""
    var answersKey: String? = null
    var canTip: Boolean = true
    var hasBack: Boolean = false
    var paddingTop: Float = 0f
}
