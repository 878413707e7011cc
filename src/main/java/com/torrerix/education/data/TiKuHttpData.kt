package com.torrerix.education.data

/**
 * 题库请求参数：题库 id、是否随机抽题、抽题数量
 */
data class TiKuHttpData(
    var tikuId: String = "",
    var randomDrawing: Boolean = false,
    var randomNum: String? = null
)
