package com.torrerix.baby.data

import com.torrerix.component.data.BaseJsonViewData

/**
 * 宝宝信息卡片数据；styleStyle 为 1 时隐藏快乐时刻
 */
class BabyInfoViewData(
    var coverImgUrl: String = "",
    var empImgUrl: String = "",
    var styleStyle: Int = 0
) : BaseJsonViewData()
