package com.torrerix.component.data

/**
 * 妙语卡片的一条妙语（服务端分页数据）
 */
data class CleverSmartSayingShowData(
    var idiom: String = "",
    var origin: String = "",
    var explanation: String = "",
    var introduction: String = ""
)
