package com.torrerix.component.data

/**
 * 西游问答卡片数据
 */
data class JourneyWestQueViewData(
    var docColor: String = "",
    var titleImgUrl: String = "",
    var docImgUrl: String = "",
    var dialogImgUrl: String = ""
) : BaseJsonViewData()
