/*
 * Holds three question-bank parameter strings, a text color and entry images. canKill, canMemorize
 * and detail are mode fields that start as false, false and 0.
 */
package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/**
 * 正峰题库卡片配置：三个题库参数（JSON）、各入口图；canKill/canMemorize/detail 由卡片按入口设置
 */
class ZhengFengExmViewData : BaseJsonViewData() {
    var tiku1: String = ""
    var tiku2: String = ""
    var tiku3: String = ""
    var docColor: String = ""
    var goImgUrl1: String = ""
    var goImgUrl2: String = ""
    var killImgUrl: String = ""
    var progressImgUrl: String = ""
    var starImgUrl: String = ""
    var wrongImgUrl: String = ""
    var canKill: Boolean = false
    var canMemorize: Boolean = false
    var detail: Int = 0
}
