/*
 * Every field is nullable and defaults to null, so keys missing from a response leave nulls that
 * callers must check.
 */
package com.torrerix.education.data

/**
 * 题库返回的试卷：标题与题目
 */
data class TiKuQuestion(
    var title: String? = null,
    var questionList: List<Item>? = null
) {
    data class Item(
        var question: String? = null,
        var answer: String? = null,
        var options: List<String>? = null,
        var explanation: String? = null
    )
}
