/*
 * Adds starImgUrl and pauseImgUrl, the two image URLs for the music card's play states.
 */
package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/**
 * 音乐卡片配置：播放/暂停图
 */
class ZhiZhiMusicViewData : BaseJsonViewData() {
    var starImgUrl: String = ""
    var pauseImgUrl: String = ""
}
