package com.torrerix.component.data

import java.io.Serializable

/**
 * 成语库中的一条成语：名称、拼音（空格分隔）、释义、例句、出处
 */
data class IdiomStoreData(
    val name: String = "",
    val pinyin: String = "",
    val explain: String = "",
    val example: String = "",
    val from: String = ""
) : Serializable
