package com.torrerix.education.data

/**
 * 乐理知识下一页：前置项、后续项和配图
 */
data class NextData(
    var preList: MutableList<String> = mutableListOf(),
    var afterList: MutableList<String> = mutableListOf(),
    var image: String = ""
)
