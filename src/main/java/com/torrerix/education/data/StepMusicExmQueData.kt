package com.torrerix.education.data

/**
 * 乐理考题：题干、答案、选项、配图
 */
data class StepMusicExmQueData(
    var question: String = "",
    var answer: String = "",
    var options: List<String> = emptyList(),
    var imgUrl: String = ""
)
