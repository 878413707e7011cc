/*
 * Wraps a list of EnglishSentence entries under the key englishSentences; every field defaults to
 * empty.
 */
package com.torrerix.education.data

/**
 * 英语句子（资源 JSON）：句子、译文、逐词
 */
data class EnglishQuestionsModel(val englishSentences: List<EnglishSentence> = emptyList()) {
    data class EnglishSentence(
        val sentence: String = "",
        val translation: String = "",
        val words: List<String> = emptyList(),
    )
}
