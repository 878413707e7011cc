package com.torrerix.education.data

import java.io.Serializable

/** 每日新成语：成语、拼音、释义、情景、易错 */
data class DailyIdiomData(
    val idiom: String = "",
    val spell: String = "",
    val explain: String = "",
    val situation: String = "",
    val mistakes: String = "",
) : Serializable
