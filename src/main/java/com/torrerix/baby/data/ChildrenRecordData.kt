package com.torrerix.baby.data

/**
 * 一条宝宝记录；lastTime 为持续分钟，-1 表示未填
 */
data class ChildrenRecordData(
    var type: ChildrenRecordType,
    var time: Long,
    var lastTime: Int = -1,
    var other: String = ""
)
