package com.torrerix.education.data

/**
 * 学习时段图例：文字和颜色
 */
data class LearnTimeData(
    var text: String,
    var color: Int
)
