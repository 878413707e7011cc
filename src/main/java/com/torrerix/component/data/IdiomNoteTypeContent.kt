package com.torrerix.component.data

import com.torrerix.component.R

/**
 * 成语笔记分类列表末尾的“添加分类”项
 */
class IdiomNoteTypeContent : BaseMultiItemData(1, R.layout.component_item_idiom_note_type_add)
