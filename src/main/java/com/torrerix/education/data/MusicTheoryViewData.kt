/*
 * Adds one image URL for knowledge points to the shared card base fields.
 */
package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/**
 * 乐理知识卡片配置
 */
class MusicTheoryViewData : BaseJsonViewData() {
    var pointImgUrl: String = ""
}
