package com.torrerix.education.data

/**
 * 选项及其状态（0 未选，1 选中）
 */
data class OptionData(
    var option: String,
    var state: Int
)
