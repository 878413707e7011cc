package com.torrerix.baby.data

/**
 * 宝宝基本信息
 */
data class BabyInfoData(
    var name: String = "",
    var birth: String = "",
    var gender: String = "",
    var height: String = "",
    var weight: String = "",
    var photoUrl: String = ""
)
