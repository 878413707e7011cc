package com.torrerix.education.data

/**
 * 成语火车进度（保存到 MMKV）
 */
data class IdiomTrainsViewmodelData(
    var idiomList: MutableList<List<String>>,
    var randomList: MutableList<String>,
    var currentIndex: Int,
    var currentTextIndex: Int,
    var currentText: String,
    var correctText: String,
    var startX: Float,
    var indexList: MutableList<Int>,
    var totalList: MutableList<Int>
)
