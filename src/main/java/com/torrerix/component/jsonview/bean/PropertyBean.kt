package com.torrerix.component.jsonview.bean

/**
 * JSON 控件的一条属性
 */
data class PropertyBean(
    val name: String = "",
    val value: String = "",
    val type: String = ""
)
