package com.torrerix.baby.data

/**
 * 睡眠记录里的一个宝宝及其睡眠记录
 */
data class BabySleepData(
    var name: String = "",
    var age: Int = 0,
    var weight: String = "",
    var height: String = "",
    var birthDay: String = "",
    var needDel: Boolean = false,
    var isSelected: Boolean = false,
    var recordList: MutableList<SleepRecordData> = mutableListOf()
)
