package com.torrerix.education.data

/** 标签样式 2：选中/未选中的背景色与文字色 */
data class CommonTabStyle2Data(
    var selectBackgroundColor: String = "#FFFFFF",
    var unSelectBackgroundColor: String = "#F5F5F5",
    var selectTextColor: String = "#333333",
    var unSelectTextColor: String = "#999999",
)
