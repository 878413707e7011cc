package com.torrerix.education.data

/**
 * 情景成语题：情景图、题干、提示，两个正确选项和两个干扰项
 */
data class SituationIdiomData(
    var url: String = "",
    var question: String = "",
    var tip: String = "",
    var rightOption1: String = "",
    var rightOption2: String = "",
    var disOption1: String = "",
    var disOption2: String = ""
)
