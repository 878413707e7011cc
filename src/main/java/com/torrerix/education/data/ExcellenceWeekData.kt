package com.torrerix.education.data

/** 周历中的一天：几号与当天零点 */
data class ExcellenceWeekData(val day: Int, val date: Long = 0)
