package com.torrerix.education.data

/**
 * 春云练习题：题干、答案、选项、配图
 */
data class SpringCloudExerciseData(
    var question: String = "",
    var answers: List<String> = emptyList(),
    var options: List<String> = emptyList(),
    var imgUrl: String = ""
)
