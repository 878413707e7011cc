package com.torrerix.baby.data

import com.torrerix.component.data.BaseJsonViewData

/**
 * 胎儿体重测算卡片数据
 */
class BabyWeightComputeViewData(
    var topBgUrl: String? = null,
    var yearUrl: String? = null,
    var waistlineUrl: String? = null,
    var boneLengthUrl: String? = null,
    var topNeckUrl: String? = null,
    var headUrl: String? = null
) : BaseJsonViewData()
