package com.torrerix.component.annotation

/**
 * 标记点击处理方法：interval 毫秒内的重复点击被忽略（由 SingleClickHelper 在运行时读取）
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class SingleClick(val interval: Long = 1000L)
