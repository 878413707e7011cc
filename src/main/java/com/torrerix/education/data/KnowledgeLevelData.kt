package com.torrerix.education.data

/**
 * 知识关卡：答案（成语/单词）、图片和主题色
 */
data class KnowledgeLevelData(
    var name: String = "",
    var imageUrl: String = "",
    var themeColor: String = ""
)
