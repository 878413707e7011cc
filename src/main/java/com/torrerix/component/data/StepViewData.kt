package com.torrerix.component.data

/**
 * 步数赚钱卡片数据（原样转交步数页）；isMan 为页面样式编号（3 为独立样式）
 */
data class StepViewData(
    var isMan: Int = 0,
    var redPacketUrl: String = "",
    var crashUrl: String = "",
    var crashStartColor: String = "",
    var crashEndColor: String = "",
    var chargeUrl: String = "",
    var unChargeUrl: String = "",
    var middleManUrl: String = ""
) : BaseJsonViewData()
