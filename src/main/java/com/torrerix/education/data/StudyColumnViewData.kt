/*
 * Adds idiom and poem entry images for three school levels, one per level and subject, plus a
 * poem-list card image and an analysis-page background.
 */
package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/**
 * 学习专栏卡片配置：小学/初中/高中的成语、诗词入口图，诗词列表卡片图与赏析页背景
 */
class StudyColumnViewData : BaseJsonViewData() {
    var primaryIdiomImg: String = ""
    var juniorIdiomImg: String = ""
    var highIdiomImg: String = ""
    var primaryPoemImg: String = ""
    var juniorPoemImg: String = ""
    var highPoemImg: String = ""
    var poemImg: String = ""
    var analysisBgImgUrl: String = ""
}
