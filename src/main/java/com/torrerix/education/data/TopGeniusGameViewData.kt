/*
 * Adds container and document images, entry images for the counting, memory and within-ten games,
 * two container images and the count item color.
 */
package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/**
 * 脑力游戏卡片配置：数数、记忆、10 以内三个入口
 */
class TopGeniusGameViewData : BaseJsonViewData() {
    var container: String = ""
    var docImgUrl: String = ""
    var countImgUrl: String = ""
    var rememberImgUrl: String = ""
    var in10ImgUrl: String = ""
    var countContainerImgUrl: String = ""
    var twoGamesContainerImgUrl: String = ""
    var countItemColor: String = ""
}
