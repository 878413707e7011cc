/*
 * Adds a document image URL and a point image URL to the shared card base.
 */
package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/**
 * 乐理学习卡片配置
 */
class StepMusicStudyViewData : BaseJsonViewData() {
    var docImgUrl: String = ""
    var pointImgUrl: String = ""
}
