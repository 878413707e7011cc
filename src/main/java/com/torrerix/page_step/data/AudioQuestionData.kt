package com.torrerix.page_step.data

/**
 * Groups an answer string with four option strings; equality compares all five.
 */
data class AudioQuestionData(
    val answer: String,
    val item1: String,
    val item2: String,
    val item3: String,
    val item4: String
)
