package com.torrerix.component.data

/**
 * 四字词语：词语、拼音、释义、例句
 */
data class PhraseData(
    val phrase: String = "",
    val pinyin: String = "",
    val definition: String = "",
    val example: String = ""
)
