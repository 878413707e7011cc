package com.torrerix.education.data

/**
 * 春云练习分组入口：标题、图标、题数文字
 */
data class SpringCloudListData(
    var title: String,
    var img: String,
    var size: String
)
