/*
 * The question content is immutable constructor data, while selectPosition and isCorrect are
 * mutable answer state that equals and hashCode ignore.
 */
package com.torrerix.education.data

/** 公考题：题干、选项、正确选项下标、解析；selectPosition 为所选（-1 未答），isCorrect 为判定结果 */
data class CivilQuestionData(
    val question: String = "",
    val options: List<String> = emptyList(),
    val correctIndex: Int = 0,
    val analysis: String = "",
) {
    var selectPosition: Int = -1
    var isCorrect: Boolean? = null
}
