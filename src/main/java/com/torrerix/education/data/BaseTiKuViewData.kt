/*
 * Adds one nullable string, tiku, left null until configured.
 */
package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/** 题库题卡：tiku 为题库请求参数（JSON） */
class BaseTiKuViewData : BaseJsonViewData() {
    var tiku: String? = null
}
