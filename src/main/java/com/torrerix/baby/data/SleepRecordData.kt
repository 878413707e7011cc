package com.torrerix.baby.data

/**
 * 一次睡眠：日期、时长（分钟）、类型（0 夜间，1 小睡）
 */
data class SleepRecordData(var date: String = "", var time: Int = 0, var type: Int = 0)
