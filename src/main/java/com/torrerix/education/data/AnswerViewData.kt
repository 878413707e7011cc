/*
 * Mutable switches for an answer page; every Boolean starts true except canMemorize and canKill,
 * which start false, and isDetail is a nullable Int starting at 1.
 */
package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/**
 * 答题页配置：canStar 收藏、canTip 提示、canMemorize 背题模式（直接显示答案）、canKill 斩题；
 * hasNote/hasStar/hasWrong 显示做题记录、收藏、错题入口；isDetail 为结果页模式码
 */
class AnswerViewData : BaseJsonViewData() {
    var canStar: Boolean = true
    var canTip: Boolean = true
    var canMemorize: Boolean = false
    var canKill: Boolean = false
    var hasNote: Boolean = true
    var hasStar: Boolean = true
    var hasWrong: Boolean = true
    var isDetail: Int? = 1
}
