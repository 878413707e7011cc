package com.torrerix.component.data

/**
 * 妙语卡片数据
 */
data class CleverSmartSayingViewData(
    var docColor: String = "",
    var docImgUrl: String = "",
    var titleImgUrl: String = ""
) : BaseJsonViewData()
