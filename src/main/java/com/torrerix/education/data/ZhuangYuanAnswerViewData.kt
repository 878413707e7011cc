/*
 * Adds the hasNumber flag, false by default, to the shared card base fields.
 */
package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/**
 * 状元答题卡片配置
 */
class ZhuangYuanAnswerViewData : BaseJsonViewData() {
    var hasNumber: Boolean = false
}
