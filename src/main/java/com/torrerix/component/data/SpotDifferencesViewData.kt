package com.torrerix.component.data

/**
 * 找不同卡片数据
 */
class SpotDifferencesViewData : BaseJsonViewData()
