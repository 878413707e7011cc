package com.page.travel.bean

/**
 * 花费记录按时间分组：该组时间、合计金额与记录
 */
data class GroupBean(
    var time: String? = null,
    var money: String? = null,
    var childList: MutableList<ChildBean>? = mutableListOf()
)
