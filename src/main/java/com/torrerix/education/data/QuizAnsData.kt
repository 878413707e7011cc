package com.torrerix.education.data

/**
 * 二选一判断题：题干、两个选项、答案
 */
data class QuizAnsData(
    var question: String = "",
    var item1: String = "",
    var item2: String = "",
    var ans: String = ""
)
