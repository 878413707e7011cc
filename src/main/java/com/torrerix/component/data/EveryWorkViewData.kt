package com.torrerix.component.data

/**
 * 每日任务卡片数据
 */
data class EveryWorkViewData(
    var type: Int = 0,
    var videoUrl: String = "",
    var signInUrl: String = "",
    var titleUrl: String = "",
    var tabUrl: String = "",
    var tab2Url: String = ""
) : BaseJsonViewData()
