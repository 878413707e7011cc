/*
 * Adds three color strings to BaseJsonViewData, each empty by default.
 */
package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/** 待办日历卡片配置 */
class ExtraTodoViewData : BaseJsonViewData() {
    var containerColor: String = ""
    var surfaceColor: String = ""
    var tipTextColor: String = ""
}
