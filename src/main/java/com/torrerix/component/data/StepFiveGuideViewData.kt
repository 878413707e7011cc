package com.torrerix.component.data

/**
 * 五子棋攻略卡片数据
 */
data class StepFiveGuideViewData(
    var chessType: Int = 0
) : BaseJsonViewData()
