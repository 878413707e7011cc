package com.torrerix.component.data

/**
 * 横向图片列表的一项
 */
data class HorizontalImgStyle1Data(
    var url: String? = null,
    var jumpUrl: String? = null
)
