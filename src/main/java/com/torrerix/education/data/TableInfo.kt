package com.torrerix.education.data

/**
 * 宴席的一桌及其宾客
 */
data class TableInfo(
    var peopleList: MutableList<People> = mutableListOf()
)
