package com.torrerix.education.data

import java.io.Serializable

/**
 * 交卷结果：所做的题和每题（按题序）选中的答案
 */
data class ExamResult(
    val exam: Exam,
    val answered: Map<Int, List<String>> = emptyMap(),
) : Serializable
