package com.torrerix.education.data

/**
 * 计划任务：时间（HH:mm）、内容、图标序号、是否完成
 */
data class TaskData(
    var time: String,
    var name: String = "",
    var iconId: Int = 0,
    var isFinished: Boolean = false
)
