package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/**
 * 速算练习卡片配置：type 0 加法、1 减法、2 乘法、3 乘法表
 */
class FastComputeViewData : BaseJsonViewData() {
    var type: String? = null
}
