package com.torrerix.education.data

/**
 * 舒尔特方格的一格：数字与状态（0 未点，1 下一个/已点，2 点错）
 */
data class ReactionTrainAdapterViewData(
    var number: Int,
    var state: Int = 0
)
