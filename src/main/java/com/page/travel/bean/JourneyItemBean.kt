package com.page.travel.bean

/**
 * 某一天里的一条行程
 */
data class JourneyItemBean(
    var journeyProjectId: String? = null
)
