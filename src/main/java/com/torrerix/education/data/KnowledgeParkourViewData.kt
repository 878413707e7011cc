/*
 * Adds four image URLs to the shared card base. Each is a plain mutable string with no check on
 * its format.
 */
package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/**
 * 知识酷跑卡片配置：游戏背景、障碍物、角色动图、空状态图
 */
class KnowledgeParkourViewData : BaseJsonViewData() {
    var gameBg: String = ""
    var obstacle: String = ""
    var playerMove: String = ""
    var emptyImgUrl: String = ""
}
