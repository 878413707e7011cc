package com.torrerix.education.data

/**
 * JSON 题目：题干、答案（可多个）、选项、配图
 */
data class JsonExamQuestion(
    var question: String = "",
    var answers: List<String> = emptyList(),
    var options: List<String> = emptyList(),
    var imgUrl: String? = null
)
