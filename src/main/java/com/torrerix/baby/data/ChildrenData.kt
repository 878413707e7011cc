package com.torrerix.baby.data

/**
 * 宝宝档案与最近一次喂奶、喝水、睡觉的时间
 */
data class ChildrenData(
    var name: String,
    var bornDate: Long,
    var milkDate: Long,
    var waterDate: Long,
    var sleepDate: Long
)
