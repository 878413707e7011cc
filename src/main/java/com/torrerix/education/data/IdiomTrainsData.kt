package com.torrerix.education.data

/**
 * 成语火车题（服务端分页数据）：每个成语拆成字的列表
 */
data class IdiomTrainsData(
    var idiomList: MutableList<List<String>> = mutableListOf()
)
