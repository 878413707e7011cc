/*
 * A category row with view type 0. The base constructor does not take isSelect, so init copies the
 * constructor's value into the inherited flag.
 */
package com.torrerix.component.data

import com.torrerix.component.R

/**
 * 成语笔记的分类标签
 */
class IdiomNoteTypeTitle(val title: String, isSelect: Boolean = false) :
    BaseMultiItemData(0, R.layout.component_item_idiom_note_type) {
    init {
        this.isSelect = isSelect
    }
}
