package com.torrerix.education.data

/**
 * 正大答题入口：标题、副标题、图标、内容页地址
 */
data class ZhengDaMainItemData(
    var title: String = "",
    var subtitle: String = "",
    var iconUrl: String = "",
    var pageUrl: String = ""
)
