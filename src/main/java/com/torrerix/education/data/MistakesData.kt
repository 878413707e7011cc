package com.torrerix.education.data

import java.io.Serializable

/**
 * 错题：所属标签、题干、选项、正确答案、记录时间、关卡
 */
data class MistakesData(
    var label: String = "",
    var question: String = "",
    var options: List<String> = emptyList(),
    var answer: String = "",
    var date: Long = 0,
    var level: Int = 0
) : Serializable
