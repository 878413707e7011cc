package com.torrerix.component.data

/**
 * 西游问答的一道题（服务端分页数据）
 */
data class JourneyWestQuestionData(
    var question: String = "",
    var options: List<String> = emptyList(),
    var answer: String = ""
)
