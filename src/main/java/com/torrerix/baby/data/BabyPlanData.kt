package com.torrerix.baby.data

/**
 * 某一天的孕期计划与胎动记录
 */
data class BabyPlanData(
    var planList: MutableList<BabyPlanInfo>,
    var isMovement: Boolean,
    var date: Long
)
