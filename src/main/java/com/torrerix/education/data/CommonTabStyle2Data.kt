package com.torrerix.education.data

/** 标签样式 2：选中背景色 */
data class CommonTabStyle2Data(var selectBackgroundColor: String = "#FFFFFF")
