package com.torrerix.component.data

/**
 * 悬浮红包卡片数据
 */
data class FloatingRedPacketData(
    var redPacketUrl: String = "",
    var titleUrl: String = "",
    var conUrl: String = ""
) : BaseJsonViewData()
