package com.torrerix.component.data

/**
 * 成语测试题：成语、释义，isCorrect 表示释义是否与成语相符
 */
data class IdiomTestData(
    val name: String = "",
    var explain: String? = null,
    var isCorrect: Boolean = false
)
