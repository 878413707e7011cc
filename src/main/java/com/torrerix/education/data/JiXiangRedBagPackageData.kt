package com.torrerix.education.data

import java.io.Serializable

/**
 * 吉祥红包封面套餐：标题、图标和封面图列表
 */
data class JiXiangRedBagPackageData(
    var title: String = "",
    var iconImg: String = "",
    var imgList: MutableList<String> = mutableListOf()
) : Serializable
