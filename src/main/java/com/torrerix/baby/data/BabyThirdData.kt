package com.torrerix.baby.data

/**
 * 宝宝重要日子：名称、日期；ten 不为空时为第几个十天
 */
data class BabyThirdData(var name: String, var time: String, var ten: Int? = null)
