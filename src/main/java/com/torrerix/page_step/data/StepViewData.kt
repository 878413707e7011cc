package com.torrerix.page_step.data

import com.torrerix.component.data.BaseJsonViewData

/**
 * 步数页数据（由步数赚钱卡片原样转交）；isMan 为页面样式编号 1/2/3（4 为任务转盘）
 */
data class StepViewData(
    var isMan: Int = 0,
    var redPacketUrl: String? = "",
    var crashUrl: String? = "",
    var crashStartColor: String? = "",
    var crashEndColor: String? = "",
    var chargeUrl: String? = "",
    var unChargeUrl: String? = "",
    var middleManUrl: String? = "",
    var floatingGoldUrl: String? = "",
    var isNewUser: Int = 0,
    var playedVideoCount: Int = 0,
    var totalVideoCount: Int = 0
) : BaseJsonViewData()
