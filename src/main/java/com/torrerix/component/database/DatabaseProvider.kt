/*
 * Keeps only the application context; calling getContext before setContext throws
 * UninitializedPropertyAccessException.
 */
package com.torrerix.component.database

import android.content.Context

/**
 * 数据库使用的应用 Context，应用启动时由 AppInitializer 设置
 */
object DatabaseProvider {

    private lateinit var appContext: Context

    fun setContext(context: Context) {
        appContext = context.applicationContext
    }

    fun getContext(): Context = appContext
}
