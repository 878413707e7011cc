/*
 * Adds three entry image URLs, one each for step-by-step, cloze and translation practice, to the
 * shared card base.
 */
package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/**
 * 英语练习卡片配置：逐词、完形、翻译三个入口图
 */
class StepByEnglishViewData : BaseJsonViewData() {
    var stepByImgUrl: String = ""
    var clozeImgUrl: String = ""
    var translateImgUrl: String = ""
}
