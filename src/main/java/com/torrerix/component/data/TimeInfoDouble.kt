package com.torrerix.component.data

/**
 * 一段时长分别折算成的小时数、分钟数、秒数
 */
data class TimeInfoDouble(
    val hour: Double,
    val minute: Double,
    val second: Double
)
