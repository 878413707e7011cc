package com.page.travel.bean

/**
 * 本地保存的旅途花费：总预算与记录列表
 */
data class LocalSaveJourneyMoneyRecordBean(
    var travelProjectId: String? = null,
    var journeyAllBudget: String? = null,
    var journeyMoneyRecordList: ArrayList<LocalSaveItemJourneyMoneyRecordBean> = ArrayList()
)
