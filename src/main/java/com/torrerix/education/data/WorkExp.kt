package com.torrerix.education.data

import java.io.Serializable

/**
 * 工作经历
 */
data class WorkExp(
    var officeName: String = "",
    var locatio: String = "",
    var startOnTime: String = "",
    var endOnTime: String = "",
    var workContent: String = ""
) : Serializable
