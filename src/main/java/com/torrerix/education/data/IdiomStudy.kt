/*
 * Mutable idiom record that round-trips through Gson: toJson writes every field as JSON and
 * fromJson builds a new instance from such a string.
 */
package com.torrerix.education.data

import com.google.gson.Gson

/**
 * 成语闯关的一条成语：成语、拼音（逗号分隔）、释义、例句、出处、语法，gonggu 为已巩固
 */
data class IdiomStudy(
    var id: Int = 0,
    var phrase: String = "",
    var pinyin: String = "",
    var definition: String = "",
    var example: String = "",
    var origin: String = "",
    var syntax: String = "",
    var gonggu: Boolean = false
) {
    fun toJson(): String = Gson().toJson(this)

    companion object {
        // Gson throws JsonSyntaxException when the input is malformed JSON.
        fun fromJson(json: String): IdiomStudy = Gson().fromJson(json, IdiomStudy::class.java)
    }
}
