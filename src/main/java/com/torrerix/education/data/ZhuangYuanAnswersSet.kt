package com.torrerix.education.data

import java.io.Serializable

/**
 * 状元答题题组：标签、主题色、完成徽章、卡片底图、题目
 */
data class ZhuangYuanAnswersSet(
    var label: String = "",
    var color: String = "",
    var finishBadgeImgUrl: String = "",
    var itemBgImgUrl: String = "",
    var answers: List<ZhuangYuanQuestion> = emptyList()
) : Serializable
