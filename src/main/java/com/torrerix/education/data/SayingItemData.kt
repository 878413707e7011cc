package com.torrerix.education.data

/**
 * 谚语测试的一个候选字及状态（0 未选，1 选对，2 选错）
 */
data class SayingItemData(
    var tv: String,
    var state: Int? = 0
)
