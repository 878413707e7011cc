/*
 * Adds two nullable image URLs to the inherited style fields; both stay null until set.
 */
package com.torrerix.component.data

/**
 * 博采阅读卡片数据：secondUrl 为编辑页背景，doubleImg 为每日一签图
 */
class BoCaiData : BaseJsonViewData() {
    var secondUrl: String? = null
    var doubleImg: String? = null
}
