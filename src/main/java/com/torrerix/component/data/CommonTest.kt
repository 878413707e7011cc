package com.torrerix.component.data

/**
 * 一次刷题记录：答题数、答对数与题目列表
 */
data class CommonTest(
    var ansNumber: Int = 0,
    var correctNumber: Int = 0,
    var commonList: ArrayList<CommonSense> = arrayListOf()
)
