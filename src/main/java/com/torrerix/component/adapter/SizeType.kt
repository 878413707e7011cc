/*
 * Names three ways a list item's size can be set.
 */
package com.torrerix.component.adapter

/**
 * 列表项尺寸：铺满、包裹内容或自定义数值
 */
enum class SizeType {
    MATCH_PARENT, WRAP_CONTENT, CUSTOM
}
