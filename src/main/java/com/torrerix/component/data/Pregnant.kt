/*
 * Holds two result strings; preDate and week just return expectedDate and weeks.
 */
package com.torrerix.component.data

/**
 * 预产期测算结果：预产期与当前孕周
 */
data class Pregnant(val expectedDate: String, val weeks: String) {
    val preDate: String get() = expectedDate
    val week: String get() = weeks
}
