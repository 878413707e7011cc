/*
 * Adds two image URLs and tips to the shared card base; tips is the only nullable field here.
 */
package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/**
 * 记忆/10 以内游戏卡片配置；tips 选择玩法（1 记忆，2 10 以内）
 */
class TopGeniusTwoGameViewData : BaseJsonViewData() {
    var docImgUrl: String = ""
    var twoGamesContainerImgUrl: String = ""
    var tips: Int? = null
}
