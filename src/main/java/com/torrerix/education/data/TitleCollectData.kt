package com.torrerix.education.data

/**
 * 题目收藏分类入口：分类与图标地址
 */
data class TitleCollectData(
    var titleType: TitleType,
    var url: String
)
