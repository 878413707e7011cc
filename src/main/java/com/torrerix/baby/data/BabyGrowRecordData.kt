package com.torrerix.baby.data

/**
 * 一个孩子的成长记录；isTop 为当前展示的孩子
 */
data class BabyGrowRecordData(
    var name: String = "",
    var isTop: Boolean = false,
    var height: Float = 0f,
    var weight: Float = 0f,
    var head: Float = 0f,
    var record: MutableList<BabyGrowRecordItemData> = mutableListOf()
)
