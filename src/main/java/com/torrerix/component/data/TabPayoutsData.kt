package com.torrerix.component.data

/**
 * 提现卡片数据
 */
data class TabPayoutsData(
    var redPackUrl: String = "",
    var consumerUrl: String = "",
    var bgUrl: String = ""
) : BaseJsonViewData()
