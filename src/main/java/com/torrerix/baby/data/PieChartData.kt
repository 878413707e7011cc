package com.torrerix.baby.data

/**
 * 饼图的一块：占比（0..1）、颜色、文字
 */
data class PieChartData(var weight: Float, var color: Int, var lable: String = "")
