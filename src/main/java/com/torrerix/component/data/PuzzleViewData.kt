package com.torrerix.component.data

/**
 * 拼图卡片数据（原样转交拼图页）
 */
data class PuzzleViewData(
    var titleUrl: String = "",
    var redPacketUrl: String = ""
) : BaseJsonViewData()
