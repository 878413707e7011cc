/*
 * Subclasses inherit four style strings, each empty by default; being Serializable lets instances
 * travel in Intent or Bundle extras.
 */
package com.torrerix.component.data

import java.io.Serializable

/**
 * 卡片 JSON 数据的公共字段
 */
open class BaseJsonViewData : Serializable {
    var themeColor: String = ""
    var bgImgUrl: String = ""
    var bgColorStart: String = ""
    var bgColorEnd: String = ""
}
