package com.torrerix.baby.data

/**
 * 孕期计划界面状态
 */
data class BabyPlanState(
    val selectedDate: Long,
    val isMovement: Boolean,
    val lastSelectedDate: Long,
    val selectedPlan: BabyPlanData
)
