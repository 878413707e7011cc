package com.torrerix.education.data

import java.io.Serializable

/**
 * 简历模板：预览图、头部/主体图、两种主色、是否深色文字
 */
data class JianLiModelData(
    var url: String = "",
    var headImgUrl: String = "",
    var bodyImgUrl: String = "",
    var color1: String = "",
    var color2: String = "",
    var isBlack: Boolean = false
) : Serializable
