package com.torrerix.education.data

/**
 * 拼成语题：图片、可选字、答案
 */
data class InkPieceIdiomQueData(
    var src: String = "",
    var options: List<String> = emptyList(),
    var answer: String = ""
)
