/*
 * Adds five image URL strings to BaseJsonViewData, each empty by default.
 */
package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/** 拖字成语卡片配置：拖动区背景与图、引导手指、左右刮图 */
class DragIdiomViewData : BaseJsonViewData() {
    var dragBgImg: String = ""
    var dragImg: String = ""
    var guideFinger: String = ""
    var leftEyeImg: String = ""
    var rightEyeImg: String = ""
}
