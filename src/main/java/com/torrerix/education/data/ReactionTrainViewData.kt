package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/**
 * 反应训练卡片配置：exeType 1 正计时，2 限时 60 秒，4 谚语测试结果
 */
class ReactionTrainViewData(
    var exeType: Int = 0
) : BaseJsonViewData()
