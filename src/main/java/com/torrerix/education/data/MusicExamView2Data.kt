/*
 * Adds a single string field to the shared card base for the second music-exam card.
 */
package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/**
 * 乐理考试卡片 2 配置：str 为试卷标题
 */
class MusicExamView2Data : BaseJsonViewData() {
    var str: String = ""
}
