/*
 * Adds one nullable code string, left null until configured.
 */
package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/**
 * 成语连线卡片配置：code 为数据编码
 */
class IdiomLineViewData : BaseJsonViewData() {
    var code: String? = null
}
