/*
 * Adds a data code, a sign image URL and a color string, all empty by default.
 */
package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/**
 * 成语学习卡片配置：dataCode 为成语数据编码
 */
class IdiomLearnViewData : BaseJsonViewData() {
    var dataCode: String = ""
    var signImgUrl: String = ""
    var pbBackgroundColor: String = ""
}
