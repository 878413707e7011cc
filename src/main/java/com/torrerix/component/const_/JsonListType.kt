/*
 * Names the five layouts a JSON-driven list can use.
 */
package com.torrerix.component.const_

/**
 * JSON 列表的排列方式
 */
enum class JsonListType {
    VERTICAL,
    HORIZONTAL,
    GRID,
    GRID_FOUR_COLUMN,
    GRID_THREE_COLUMN
}
