package com.torrerix.component.data

/**
 * 宝宝记录列表的一项（喂奶、睡眠、喝水等）：名称、图标、开始/结束（或类别）、备注
 */
data class BabyAdapterData(
    var name: String? = null,
    var imgUrl: String? = null,
    var startTime: String? = null,
    var endTime: String? = null,
    var ohter: String? = null
)
