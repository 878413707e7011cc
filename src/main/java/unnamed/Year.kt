package unnamed

/**
 * 年份
 */
data class Year(val year: Int = 2025)
