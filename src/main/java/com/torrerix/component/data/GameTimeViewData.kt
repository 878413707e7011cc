package com.torrerix.component.data

/**
 * 游戏时长奖励卡片数据
 */
data class GameTimeViewData(
    var rewardUrl: String = "",
    var haveRewardUrl: String = "",
    var unRewardUrl: String = "",
    var titleUrl: String = ""
) : BaseJsonViewData()
