package com.torrerix.education.data

/**
 * 乐理知识条目
 */
data class homeData(
    var title: String = "",
    var text: String = "",
    var image: String = ""
)
