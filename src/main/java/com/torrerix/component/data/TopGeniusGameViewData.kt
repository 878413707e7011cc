package com.torrerix.component.data

/**
 * 游戏入口卡片数据（转交游戏列表页）
 */
data class TopGeniusGameViewData(
    var themeColor: String = "",
    var redPacketUrl: String = "",
    var conUrl: String = ""
)
