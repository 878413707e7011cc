/*
 * Adds a title color and three image URLs, one of them for a picked item, all empty by default.
 */
package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/**
 * 看图猜成语卡片配置
 */
class InkImgIdiomViewData : BaseJsonViewData() {
    var titleColor: String = ""
    var containerImgUrl: String = ""
    var itemImgUrl: String = ""
    var itemPickedImgUrl: String = ""
}
