package com.torrerix.education.data

/**
 * 某天的学习计划记录：日期（当天零点）、学习分钟数、感受
 */
data class LearnPlanData(
    var date: Long = 0,
    var learnTime: Double = 0.0,
    var feel: String = ""
)
