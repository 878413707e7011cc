package com.torrerix.education.data

/** 打卡任务及是否完成 */
data class CheckInDiary(var isFinish: Boolean = false, var task: String = "")
