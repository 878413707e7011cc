package com.torrerix.education.data

import java.io.Serializable

/** 资讯：标题、正文、配图、时间、分类 */
data class ConsultData(
    val title: String = "",
    val content: String = "",
    val img: String? = null,
    val time: String? = null,
    val classify: String = "",
) : Serializable
