package com.torrerix.component.data

/**
 * 计分卡片数据；keepingType 为 2 时为倒计时计分
 */
data class WinScoreKeepingViewData(
    var keepingType: Int = 0
) : BaseJsonViewData()
