package com.torrerix.education.data

/**
 * 接龙词库中的成语：first / last 为首字、尾字（的读音）
 */
data class IdiomListData(
    var idiom: String = "",
    var first: String = "",
    var last: String = ""
)
