package com.torrerix.education.data

import java.io.Serializable

/**
 * 反应训练成绩：反应时间、手速、错误次数、得分（用时秒数）
 */
data class ReactionTrainScoreData(
    var reactTime: Double,
    var handSpeed: Double,
    var wrongTimes: Int,
    var score: String?
) : Serializable
