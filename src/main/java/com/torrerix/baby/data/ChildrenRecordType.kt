/*
 * Each constant's label is produced by StringDecoder.decode when the enum is first initialized.
 */
package com.torrerix.baby.data

import unnamed.StringDecoder

/**
 * 宝宝记录类型
 */
enum class ChildrenRecordType(val value: String) {
    FEED(StringDecoder.decode("")),
    SLEEP(StringDecoder.decode("")),
    WATER(StringDecoder.decode("")),
    MILE(StringDecoder.decode("")),
    OTHER(StringDecoder.decode("")),
    LANGUAGE(StringDecoder.decode(""))
}
