package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/**
 * 金榜考试卡片配置：classType 1 为 EXM1，其它为 EXM4；isDetail 为考试页的模式码（2 为详情）
 */
class GoldTopExmViewData : BaseJsonViewData() {
    var classType: Int = 1
    var isDetail: Int? = 1
}
