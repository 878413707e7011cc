package com.torrerix.education.data

import java.io.Serializable

/** 专栏成语：成语、出处、释义 */
data class ColumnIdiomItem(
    val name: String = "",
    val from: String = "",
    val explanation: String = "",
) : Serializable
