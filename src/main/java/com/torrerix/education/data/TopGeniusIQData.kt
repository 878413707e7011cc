package com.torrerix.education.data

/**
 * 智力题：题干、选项、答案
 */
data class TopGeniusIQData(
    var question: String = "",
    var options: List<String> = emptyList(),
    var answer: String = ""
)
