/*
 * Mutable profile holder whose five string fields each stay null until they are assigned.
 */
package com.torrerix.component.data

/**
 * 宝宝档案：头像（资源 id 的字符串）、名字、性别、出生日期、星座
 */
class BabyRecordData {
    var img: String? = null
    var name: String? = null
    var sex: String? = null
    var bornDate: String? = null
    var star: String? = null
}
