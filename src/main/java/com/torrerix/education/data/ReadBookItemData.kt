package com.torrerix.education.data

import java.io.Serializable

/**
 * 书单中的一本书：名称、简介、封面，是否选中
 */
data class ReadBookItemData(
    var name: String = "",
    var content: String = "",
    var img: String = "",
    var state: Boolean = false
) : Serializable
