package com.torrerix.baby.data

import com.torrerix.component.data.BaseJsonViewData

/**
 * 成长记录卡片数据
 */
class BabyGrowRecordViewData(
    var babyIconUrl: String = "",
    var docColor: String = "",
    var empImgUrl: String = ""
) : BaseJsonViewData()
