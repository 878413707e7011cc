package com.torrerix.education.data

/**
 * 高校：名称、省份、排名、类型、性质、分数线、校徽，列表中是否展开
 */
data class SchoolData(
    var name: String = "",
    var province: String = "",
    var rank: String = "",
    var schoolType: String = "",
    var nature: String = "",
    var score: String = "",
    var logo: String = "",
    var isExpand: Boolean = false
)
