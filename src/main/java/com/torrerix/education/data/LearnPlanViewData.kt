/*
 * Extends the shared card base with image URLs for the plan card and its badges. Most badges come
 * as a lit and a grey pair, so each look is set on its own.
 */
package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/**
 * 学习计划卡片配置：计划卡片、勋章（连续/正确）的亮/灰图
 */
class LearnPlanViewData : BaseJsonViewData() {
    var planCardUrl: String = ""
    var planUrl: String = ""
    var honorUrl: String = ""
    var powerUrl: String = ""
    var continualUrl1: String = ""
    var continualUrl1Grey: String = ""
    var continualUrl2: String = ""
    var continualUrl2Grey: String = ""
    var continualUrl3: String = ""
    var continualUrl3Grey: String = ""
    var correctUrl1: String = ""
    var correctUrl1Grey: String = ""
    var correctUrl2: String = ""
    var correctUrl2Grey: String = ""
    var correctUrl3: String = ""
    /**
     * date, learnTime and feel are strings here, whereas LearnPlanData holds date and learnTime as
     * Long and Double.
     */
    var date: String = ""
    var learnTime: String = ""
    var feel: String = ""
}
