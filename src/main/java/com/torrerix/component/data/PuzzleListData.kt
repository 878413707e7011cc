package com.torrerix.component.data

/**
 * 拼图卡片的一张拼图
 */
data class PuzzleListData(
    var puzzleUrl: String? = null
)
