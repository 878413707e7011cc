package com.torrerix.component.data

/**
 * 月历数据
 */
class CalenderData {
    /**
     * 月历中的一天：date 为当天零点时间戳，day 为日期数字，isGrey 为非本月的补位日期
     */
    data class Date(
        val date: Long,
        val day: Int,
        val isGrey: Boolean
    )
}
