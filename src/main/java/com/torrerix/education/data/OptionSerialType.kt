package com.torrerix.education.data

/**
 * 选项序号样式：字母 A/B/C 或数字 1/2/3
 */
enum class OptionSerialType {
    Letter, Number
}
