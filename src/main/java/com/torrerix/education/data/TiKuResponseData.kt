package com.torrerix.education.data

/**
 * 题库接口返回体
 */
data class TiKuResponseData(
    var data: TiKuQuestion? = null
)
