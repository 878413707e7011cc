/*
 * Serializable wrapper whose nested TempleData holds one background image URL, empty by default.
 */
package com.torrerix.component.data

import java.io.Serializable

/**
 * 贺卡模板
 */
class GreetingCardTempleData : Serializable {
    /**
     * 一个模板：templeBgImg 为模板底图
     */
    class TempleData : Serializable {
        var templeBgImg: String = ""
    }
}
