package com.torrerix.education.data

/**
 * 成语连线题（服务端分页数据）
 */
data class IdiomLineHttpData(
    var idiom: String = ""
)
