package com.torrerix.education.data

/**
 * 习惯打卡：isWeek 按周（slicing 为星期 0-6）否则按月（slicing 为日期），during 时段 1 上午 2 下午 3 晚上，
 * map 为当天零点时间戳 -> 1 已完成 / 0 未完成
 */
data class HobbyCheckData(
    var name: String = "",
    var isWeek: Boolean = true,
    var startTime: String = "",
    var during: Int = 1,
    var slicing: MutableList<Int> = mutableListOf()
) {
    var map: MutableMap<Long, Int> = mutableMapOf()
}
