package com.torrerix.component.data

/**
 * 客服悬浮卡片数据
 */
data class CustomerServiceViewData(
    var imgUrl: String = "",
    var dialogText: String = ""
) : BaseJsonViewData()
