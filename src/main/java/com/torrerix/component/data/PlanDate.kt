package com.torrerix.component.data

/**
 * 周计划中的一天：年、月、日、星期几
 */
data class PlanDate(val year: Int, val month: Int, val day: Int, val week: Int)
