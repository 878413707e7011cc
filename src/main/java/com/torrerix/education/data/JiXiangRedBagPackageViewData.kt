/*
 * Adds previous, next and download image URLs to the shared card base fields for the red-envelope
 * cover card.
 */
package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/**
 * 吉祥红包封面卡片配置
 */
class JiXiangRedBagPackageViewData : BaseJsonViewData() {
    var lastImgUrl: String = ""
    var nextImgUrl: String = ""
    var download: String = ""
}
