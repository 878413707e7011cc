/*
 * Adds document and container images, an item color, progress foreground and background colors,
 * and two button images to the shared card base.
 */
package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/**
 * 智力测试卡片配置
 */
class TopGeniusIQViewData : BaseJsonViewData() {
    var docImgUrl: String = ""
    var containerImgUrl: String = ""
    var itemColor: String = ""
    var progressColor: String = ""
    var progressBackColor: String = ""
    var button1ImgUrl: String = ""
    var button2ImgUrl: String = ""
}
