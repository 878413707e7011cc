/*
 * Names the three text styles a TextParams can request.
 */
package com.torrerix.component.data

/**
 * 文本字形
 */
enum class TextType {
    NORMAL, BOLD, ITALIC
}
