package com.torrerix.component.data

/**
 * 当天日历信息：格式化的日期、几号、当月天数、最近五个月（含本月）的月份、本月第一天是星期几（1 = 周一 … 7 = 周日）
 */
data class DateInfoWalk(
    val date: String,
    val day: Int,
    val daysInMonth: Int,
    val recentMonths: List<Int>,
    val firstWeekday: Int
)
