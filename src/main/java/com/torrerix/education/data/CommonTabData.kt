/*
 * The read-only getters rename the constructor fields: selectColor returns bgSelected and
 * unSelectColor returns bg, while the two size getters and isBold pass through textSelectedSize,
 * textSize and bold.
 */
package com.torrerix.education.data

/** 标签样式：bg/bgSelected 为未选/选中文字颜色，textSize/textSelectedSize 为字号，bold 选中加粗 */
data class CommonTabData(
    val bg: String = "#666666",
    val bgSelected: String = "#333333",
    val textSelectedSize: Float = 16f,
    val textSize: Float = 14f,
    val bold: Boolean = false,
) {
    val selectColor: String get() = bgSelected
    val unSelectColor: String get() = bg
    val selectTextSize: Float get() = textSelectedSize
    val unSelectTextSize: Float get() = textSize
    val isBold: Boolean get() = bold
}
