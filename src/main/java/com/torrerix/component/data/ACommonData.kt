package com.torrerix.component.data

/**
 * 只带公共样式字段的页面数据
 */
class ACommonData : BaseJsonViewData()
