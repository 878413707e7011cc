/*
 * Adds one nullable code string, null until the configuration sets it.
 */
package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/**
 * 成语火车卡片配置：code 为数据编码
 */
class IdiomTrainsViewData : BaseJsonViewData() {
    var code: String? = null
}
