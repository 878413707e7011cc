package com.torrerix.education.data

import java.io.Serializable

/**
 * 一首诗：标题、作者、正文、赏析，是否已学
 */
data class PoemsDataItem(
    var title: String = "",
    var author: String = "",
    var content: String = "",
    var analysis: String = "",
    var isLearn: Boolean = false
) : Serializable
