/*
 * Adds a single add-button image URL to the shared card base fields.
 */
package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/**
 * 计划卡片配置
 */
class ZhiZhiViewData : BaseJsonViewData() {
    var addImgUrl: String = ""
}
