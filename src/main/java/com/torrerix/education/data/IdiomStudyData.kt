/*
 * Adds four nullable strings for colors, an icon and text, each null until configured.
 */
package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/**
 * 成语闯关卡片配置
 */
class IdiomStudyData : BaseJsonViewData() {
    var textColor: String? = null
    var buttonColor: String? = null
    var imageIcon: String? = null
    var textString: String? = null
}
