package com.torrerix.component.data

/**
 * 五子棋卡片数据
 */
data class StepFiveChessViewData(
    var pveImgUrl: String = "",
    var pvpImgUrl: String = "",
    var authenticationBgImgUrl: String = "",
    var authenticationSuccessImgUrl: String = "",
    var authenticationIsNotAuditImgUrl: String = "",
    var authenticationFailureImgUrl: String = ""
) : BaseJsonViewData()
