/*
 * Holds five image URL strings and an isOld flag, each defaulting to empty or 0.
 */
package com.torrerix.baby.data

import com.torrerix.component.data.BaseJsonViewData

data class SleepRecordViewData(
    var recordImgUrl: String = "",
    var fenxiImgUrl: String = "",
    var voiceImgUrl: String = "",
    var bookImgUrl: String = "",
    var empImgUrl: String = "",
    //是否旧版Icon数据
    var isOld: Int = 0
) : BaseJsonViewData()
