/*
 * Card data that adds one nullable placeholder image URL to the inherited style fields.
 */
package com.torrerix.component.data

/**
 * 宝宝记录卡片数据；nullUrl 为无记录时的占位图
 */
class BabyData : BaseJsonViewData() {
    var nullUrl: String? = null
}
