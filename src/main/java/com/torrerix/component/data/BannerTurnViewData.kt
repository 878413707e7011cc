package com.torrerix.component.data

/**
 * 轮播卡片的一页
 */
data class BannerTurnViewData(
    var topImgUrl: String = "",
    var middleUrl: String = "",
    var jumpUrl: String = ""
) : BaseJsonViewData()
