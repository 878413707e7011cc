package com.torrerix.baby.data

/**
 * 成长记录条目：类型（身高/体重/头围）与说明
 */
data class BabyGrowRecordItemData(var type: String, var content: String)
