package com.torrerix.baby.data

/**
 * 儿歌/故事条目
 */
data class ChildrenStoreData(
    var title: String? = null,
    var subTitle: String? = null,
    var pinyin: String? = null,
    var ageAndRhythm: String? = null,
    var imgUrl: String? = null,
    var content: String? = null
)
