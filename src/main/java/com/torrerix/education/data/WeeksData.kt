package com.torrerix.education.data

/**
 * 一周中的一天：几号、时间戳、星期名、是否选中（1 选中）
 */
data class WeeksData(
    var dayOfMonth: Int,
    var timeInMillis: Long,
    var dayOfWeek: String,
    var select: Int
)
