/*
 * Actions sent from the pregnancy plan screen; most carry a Context along with their data.
 */
package com.torrerix.baby.data

import android.content.Context

/**
 * 孕期计划界面的操作
 */
sealed class BabyPlanIntent {
    class SelectCalendarDate(val date: Long, val context: Context) : BabyPlanIntent()
    class SelectDate(val date: Long, val context: Context) : BabyPlanIntent()
    class PlanAdd(val context: Context) : BabyPlanIntent()
    class IsMovement(val isMovement: Boolean, val context: Context) : BabyPlanIntent()
    /**
     * Refresh carries no data, so it is a single shared object.
     */
    object Refresh : BabyPlanIntent()
}
