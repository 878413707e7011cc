package com.torrerix.baby.data

import com.torrerix.component.data.BaseJsonViewData

/**
 * 计算工具卡片数据；babyUtilsType 决定打开哪个计算器
 */
class ComputeUtilsData(
    var babyUtilsType: String? = null,
    var buttonColor: String? = null,
    var cardUrl: String? = null,
    var secondBgUrl: String = ""
) : BaseJsonViewData()
