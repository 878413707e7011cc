package com.torrerix.education.data

import com.torrerix.component.data.BaseMultiItemData

/**
 * 添加错题页的“添加图片”项
 */
class ErrorNoteBooksAddTitle(itemType: Int, layoutId: Int) : BaseMultiItemData(itemType, layoutId)
