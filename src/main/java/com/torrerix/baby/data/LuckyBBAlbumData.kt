package com.torrerix.baby.data

import java.io.Serializable

/**
 * 一本相册：标题、日期、备注、图片 uri
 */
data class LuckyBBAlbumData(
    var title: String,
    var date: String,
    var mark: String,
    var uriList: List<String>
) : Serializable
