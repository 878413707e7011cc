package com.page.travel.bean

/**
 * 一件行李，organized 为 1 表示已整理；travelProjectId 为所属行程
 */
data class LuggageItemBean(
    var travelProjectId: String? = null,
    var luggageName: String? = null,
    var organized: Int = 0
)
