/*
 * Adds a text color, win and lose dialog icons, and win and lose falling-animation assets to the
 * shared card base.
 */
package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/**
 * 情景成语卡片配置：文字色、结果弹窗图标、掉落动画素材
 */
class SituationIdiomViewData : BaseJsonViewData() {
    var docColor: String = ""
    var winDialogIconUrl: String = ""
    var loseDialogIconUrl: String = ""
    var fallingNodeWin: String = ""
    var fallingNodeLose: String = ""
}
