package com.torrerix.education.data

/**
 * 宴席：名称、主题、日期、地点、邀请人数、备注、宾客与桌位
 */
data class Event(
    var name: String = "",
    var theme: String = "",
    var date: String = "",
    var location: String = "",
    var invited: Int = 0,
    var extra: String = "",
    var peopleList: MutableList<People> = mutableListOf(),
    var tableList: MutableList<TableInfo> = mutableListOf(),
)
