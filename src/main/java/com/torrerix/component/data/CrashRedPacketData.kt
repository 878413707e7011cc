package com.torrerix.component.data

/**
 * 宝箱红包卡片数据
 */
data class CrashRedPacketData(
    var chestUrl: String = "",
    var bgUrl: String = "",
    var conUrl: String = ""
) : BaseJsonViewData()
