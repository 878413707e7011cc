/*
 * Adds a title color and image URLs for the container, a normal item and a picked item to the
 * shared card base fields.
 */
package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/**
 * 拼成语卡片配置
 */
class InkPieceIdiomViewData : BaseJsonViewData() {
    var titleColor: String = ""
    var containerImgUrl: String = ""
    var itemImgUrl: String = ""
    var itemPickedImgUrl: String = ""
}
