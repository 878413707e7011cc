package com.page.travel.bean

/**
 * 花费分组里的一条记录
 */
data class ChildBean(
    var travelProjectId: String? = null,
    var recordId: String? = null,
    var name: String? = null,
    var recordRemark: String? = null,
    var money: String? = null,
    var iconId: Int = 0
)
