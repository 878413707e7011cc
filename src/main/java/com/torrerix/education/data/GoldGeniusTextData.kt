package com.torrerix.education.data

/**
 * 识字：一个字及其词语、成语、故事，isLearned 为是否已学
 */
data class GoldGeniusTextData(
    var name: String = "",
    var words: List<String> = emptyList(),
    var idioms: List<String> = emptyList(),
    var story: String = "",
    var isLearned: Boolean = false
)
