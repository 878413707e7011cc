package com.torrerix.component.data

/**
 * 血型测算结果：孩子可能的血型与不可能的血型
 */
data class BloodData(val possibleStr: String, val imPossibleStr: String)
