package com.torrerix.component.data

/**
 * 成语测试题：成语、释义，isCorrect 为 true 时释义换成了别的成语的（应判为不符）
 */
data class IdiomTestData(
    val name: String = "",
    var explain: String? = null,
    var isCorrect: Boolean = false
)
