package com.torrerix.education.data

/**
 * 情景成语选项及其状态（0 未选，1 选中）
 */
data class SituationIdiomOptionsData(
    var option: String,
    var state: Int = 0
)
