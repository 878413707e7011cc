/*
 * Adds three image URL strings to BaseJsonViewData, each empty by default.
 */
package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/** 每日一成语一诗卡片配置 */
class EverydayIdiomPoemViewData : BaseJsonViewData() {
    var everydayIdiomImg: String = ""
    var everydayPoemImg: String = ""
    var analysisBgImgUrl: String = ""
}
