package com.torrerix.component.data

/**
 * 文本样式：字号（sp）、颜色、字形
 */
data class TextParams(
    val size: Int = 14,
    val color: String = "#333333",
    val type: TextType = TextType.NORMAL
)
