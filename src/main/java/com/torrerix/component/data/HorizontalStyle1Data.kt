package com.torrerix.component.data

/**
 * 横向图片列表卡片数据
 */
data class HorizontalStyle1Data(
    var title: String? = null,
    var jumpUrl: String? = null
)
