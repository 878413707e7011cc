package com.torrerix.baby.data

import com.torrerix.component.data.BaseJsonViewData

/**
 * 宝宝发育卡片数据
 */
class BabyDevelopData(
    var buttonUrl: String? = null,
    var babyUrl: String? = null,
    var femaleUrl: String? = null
) : BaseJsonViewData()
