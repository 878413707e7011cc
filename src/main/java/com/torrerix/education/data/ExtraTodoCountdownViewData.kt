/*
 * Adds three color strings to BaseJsonViewData, each empty by default.
 */
package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/** 倒数日卡片配置 */
class ExtraTodoCountdownViewData : BaseJsonViewData() {
    var borderColor: String = ""
    var buttonColor: String = ""
    var surfaceColor: String = ""
}
