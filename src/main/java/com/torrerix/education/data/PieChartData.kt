package com.torrerix.education.data

/**
 * 饼图的一块：占比（0..1）、颜色、文字
 */
data class PieChartData(
    var count: Float,
    var color: Int,
    var text: String
)
