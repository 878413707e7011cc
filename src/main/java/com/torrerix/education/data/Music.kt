package com.torrerix.education.data

/**
 * 一首音频：名称、封面、地址
 */
data class Music(
    var name: String = "",
    var imgUrl: String = "",
    var url: String = ""
)
