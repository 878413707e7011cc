/*
 * Adds a document image, a count container image and a count item color to the shared card base.
 */
package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/**
 * 数数游戏卡片配置
 */
class TopGeniusCountViewData : BaseJsonViewData() {
    var docImgUrl: String = ""
    var countContainerImgUrl: String = ""
    var countItemColor: String = ""
}
