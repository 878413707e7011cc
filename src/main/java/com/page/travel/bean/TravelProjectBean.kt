package com.page.travel.bean

/**
 * 一次旅行项目（以 travelProjectId 区分）
 */
data class TravelProjectBean(
    var travelProjectId: String? = null
)
