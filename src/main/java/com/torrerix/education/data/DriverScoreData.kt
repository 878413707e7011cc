package com.torrerix.education.data

/** 驾考成绩：科目、日期（当天零点）、分数 */
data class DriverScoreData(val title: String = "", val time: Long = 0, val score: Int = 0)
