/*
 * The class itself is the list; each item pairs an idiom name with its explanation.
 */
package com.torrerix.education.data

/**
 * 成语调序题库（资源 JSON 数组）
 */
class IdiomAdjustData : ArrayList<IdiomAdjustDataItem>()

data class IdiomAdjustDataItem(
    var name: String = "",
    var explain: String = ""
)
