package com.torrerix.education.data

import java.io.Serializable

/**
 * 状元答题题目：题干、答案、选项
 */
data class ZhuangYuanQuestion(
    var question: String = "",
    var answers: List<String> = emptyList(),
    var options: List<String> = emptyList()
) : Serializable
