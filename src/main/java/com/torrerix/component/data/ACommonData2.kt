package com.torrerix.component.data

/**
 * 只带公共样式字段的卡片数据（阅读类卡片传给其 Fragment）
 */
class ACommonData2 : BaseJsonViewData()
