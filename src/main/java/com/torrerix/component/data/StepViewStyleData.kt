package com.torrerix.component.data

/**
 * 步数样式卡片数据
 */
data class StepViewStyleData(
    var bgUrl: String = "",
    var manIv: String = ""
) : BaseJsonViewData()
