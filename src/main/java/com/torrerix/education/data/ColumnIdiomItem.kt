package com.torrerix.education.data

import java.io.Serializable

/** 专栏成语：成语、拼音、出处、释义、用法、例句、辨析、正音、谜语 */
data class ColumnIdiomItem(
    val name: String = "",
    val pinyin: String = "",
    val from: String = "",
    val explanation: String = "",
    val use: String = "",
    val example: String = "",
    val discriminate: String = "",
    val correctPro: String = "",
    val riddle: String = "",
) : Serializable
