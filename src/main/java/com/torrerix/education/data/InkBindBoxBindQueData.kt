package com.torrerix.education.data

/**
 * 水墨成语盲盒：图片、释义、出处、成语
 */
data class InkBindBoxBindQueData(
    var img: String = "",
    var explain: String = "",
    var allusion: String = "",
    var name: String = ""
)
