package com.torrerix.education.data

/**
 * 学习计划：标题、日期文字、状态文字
 */
data class StudyPlanData(
    var planTitle: String,
    var planDate: String,
    var planState: String
)
