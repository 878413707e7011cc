package com.page.travel.bean

/**
 * 本地保存的一条旅途花费记录
 */
data class LocalSaveItemJourneyMoneyRecordBean(
    var recordId: String? = null
)
