package com.torrerix.education.data

/**
 * 歇后语：前半句与后半句
 */
data class SayingData(
    var part1: String = "",
    var part2: String = ""
)
