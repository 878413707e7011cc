package com.torrerix.component.data

/**
 * 游戏入口列表的一项
 */
data class TopGeniusListData(
    var title: String = "",
    var content: String = "",
    var iv: String = "",
    var jumpUrl: String = ""
)
