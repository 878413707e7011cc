/*
 * Adds a nullable card type string to the inherited style fields.
 */
package com.torrerix.component.data

/**
 * 贺卡卡片数据：type 为贺卡类别
 */
class GreetingCardTempleViewData : BaseJsonViewData() {
    var type: String? = null
}
