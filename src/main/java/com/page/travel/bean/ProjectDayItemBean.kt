package com.page.travel.bean

/**
 * 旅行项目的某一天及其行程
 */
data class ProjectDayItemBean(
    var travelProjectId: String? = null,
    var day: Int = 0,
    var journeyItemList: MutableList<JourneyItemBean>? = mutableListOf()
)
