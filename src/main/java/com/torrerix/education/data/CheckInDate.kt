package com.torrerix.education.data

/** 某日打卡：name 当日事项，state 1 已打卡 */
data class CheckInDate(var name: String = "", var state: Int = 0)
