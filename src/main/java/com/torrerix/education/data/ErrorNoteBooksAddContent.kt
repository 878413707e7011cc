/*
 * imgUri just returns the wrapped content; the layout id passes straight through to
 * BaseMultiItemData.
 */
package com.torrerix.education.data

import com.torrerix.component.data.BaseMultiItemData

/**
 * 添加错题页的图片项（itemType 1）
 */
class ErrorNoteBooksAddContent(val content: ErrorNoteBooksData.NotesUrls, layoutId: Int) : BaseMultiItemData(1, layoutId) {
    val imgUri: ErrorNoteBooksData.NotesUrls get() = content
}
