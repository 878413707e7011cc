package com.torrerix.education.data

import java.io.Serializable

/**
 * 倒计时任务：名称、结束日期、备注
 */
data class GoldTopTimerData(
    var name: String,
    var endTime: Dateinfo,
    var beizhu: String
) : Serializable
