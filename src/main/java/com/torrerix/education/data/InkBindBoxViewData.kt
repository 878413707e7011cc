/*
 * Adds a title color, a container color and two button image URLs, all empty by default.
 */
package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/**
 * 水墨成语盲盒卡片配置
 */
class InkBindBoxViewData : BaseJsonViewData() {
    var titleColor: String = ""
    var container1Color: String = ""
    var buttonImgUrl1: String = ""
    var buttonImgUrl2: String = ""
}
