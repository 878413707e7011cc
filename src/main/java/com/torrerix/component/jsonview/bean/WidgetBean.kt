package com.torrerix.component.jsonview.bean

/**
 * JSON 控件描述：控件名、属性与子控件
 */
data class WidgetBean(
    val widget: String = "",
    val properties: List<PropertyBean>? = null,
    val children: List<WidgetBean>? = null
)
