package com.torrerix.education.data

/**
 * 金榜考试题目（服务端分页数据）
 */
data class GoldTopExmData(
    var question: String = "",
    var answer: String = "",
    var options: List<String> = emptyList(),
    var imgUrl: String? = null
)
