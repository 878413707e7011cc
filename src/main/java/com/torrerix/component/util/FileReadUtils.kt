/*
 * Holds an application Context set by init; it is null until init has been called.
 */
package com.torrerix.component.util

import android.content.Context

/**
 * 读文件用的应用 Context，启动时注入
 */
object FileReadUtils {
    var appContext: Context? = null
        private set

    fun init(context: Context) {
        appContext = context
    }
}
