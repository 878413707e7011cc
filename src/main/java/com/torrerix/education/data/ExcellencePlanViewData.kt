/*
 * Adds four name strings to BaseJsonViewData, each empty until configured.
 */
package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/** 卓越计划卡片配置：四类计划的名称 */
class ExcellencePlanViewData : BaseJsonViewData() {
    var type1: String = ""
    var type2: String = ""
    var type3: String = ""
    var type4: String = ""
}
