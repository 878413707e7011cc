package com.torrerix.baby.data

/**
 * 宝宝用品清单条目
 */
data class BabyUtilData(var item: String, var isChecked: Boolean, var quantity: Int, var unit: String)
