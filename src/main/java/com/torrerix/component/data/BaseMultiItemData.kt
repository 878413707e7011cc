/*
 * itemType and layoutId are fixed for each instance, while both selection flags start false and
 * may change.
 */
package com.torrerix.component.data

/**
 * 多布局列表项：itemType 区分类型，layoutId 为该类型的布局
 */
open class BaseMultiItemData(val itemType: Int, val layoutId: Int) {
    var isSelect: Boolean = false
    var isSelectDelete: Boolean = false
}
