package com.torrerix.education.data

/**
 * 音乐分页的一页
 */
data class ZhiZhiMusicData(
    var items: List<Music> = emptyList()
)
