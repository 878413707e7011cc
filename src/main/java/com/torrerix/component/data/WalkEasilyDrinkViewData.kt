package com.torrerix.component.data

/**
 * 喝水卡片数据
 */
data class WalkEasilyDrinkViewData(
    var historyBgUrl: String = ""
) : BaseJsonViewData()
