/*
 * Adds two image URL fields, empty by default, to BaseJsonViewData.
 */
package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/** 成语对战卡片：背景、前景图与开始按钮图 */
class AIIdiomViewData : BaseJsonViewData() {
    var frontImgUrl: String = ""
    var frontBtnIMGUrl: String = ""
}
