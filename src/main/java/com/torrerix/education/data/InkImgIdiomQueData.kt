package com.torrerix.education.data

/**
 * 看图猜成语题：图片与答案
 */
data class InkImgIdiomQueData(
    var src: String = "",
    var answer: String = ""
)
