package com.torrerix.component.data

/**
 * 签到卡片数据
 */
data class SignInViewData(
    var redPackUrl: String = "",
    var unSignRedPackUrl: String = ""
) : BaseJsonViewData()
