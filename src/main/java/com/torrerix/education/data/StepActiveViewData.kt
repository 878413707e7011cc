/*
 * Adds a clock image and a lit and an unlit image for each of four notes; imgUrlN and unImgUrlN
 * with the same N form a pair.
 */
package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/**
 * 音符下落游戏卡片配置：时钟图与四个音符的亮/灭图
 */
class StepActiveViewData : BaseJsonViewData() {
    var clockImgUrl: String = ""
    var imgUrl1: String = ""
    var imgUrl2: String = ""
    var imgUrl3: String = ""
    var imgUrl4: String = ""
    var unImgUrl1: String = ""
    var unImgUrl2: String = ""
    var unImgUrl3: String = ""
    var unImgUrl4: String = ""
}
