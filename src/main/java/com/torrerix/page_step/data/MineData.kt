package com.torrerix.page_step.data

import com.torrerix.component.data.BaseJsonViewData

/**
 * “我的”页数据
 */
data class MineData(
    var icon: String? = "",
    var redPackUrl: String? = "",
    var recordNumber: String? = "",
    var startColour: String? = "",
    var endColour: String? = "",
    var showSetting: Int = 0
) : BaseJsonViewData()

/** 每日任务条目 */
data class EveryWorkData(
    var title: String,
    var content: String,
    var iv: String,
    var themeColor: String? = "#FFFFFF",
    var contentColor: Int = 0
)
