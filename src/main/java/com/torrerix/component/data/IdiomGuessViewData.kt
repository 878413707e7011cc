package com.torrerix.component.data

/**
 * 猜成语卡片数据
 */
data class IdiomGuessViewData(
    var tipsUrl: String = ""
) : BaseJsonViewData()
