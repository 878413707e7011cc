package com.torrerix.component.jsonview.consts

/**
 * 属性值类型：REFERENCE 为资源名（如 "drawable/xxx"），VALUE 为直接取值
 */
enum class PropertyValueType(val value: String) {
    VALUE("value"),
    REFERENCE("reference")
}
