/*
 * Only the constructor fields define a guest's equality. tableNumber and state sit in the body, so
 * equals, hashCode and copy ignore them, and a copy starts back at -1.
 */
package com.torrerix.education.data

/**
 * 宾客：姓名、性别、关系、电话、人数、备注；tableNumber 为所在桌号，-1 表示未安排
 */
data class People(
    var name: String = "",
    var gender: String = "",
    var relation: String = "",
    var phNumber: String = "",
    var number: Int = 1,
    var extra: String = ""
) {
    var tableNumber: Int = -1
    var state: Boolean = false
}
