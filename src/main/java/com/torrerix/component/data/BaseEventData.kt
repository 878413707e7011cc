package com.torrerix.component.data

/**
 * EventBus 事件：event 为事件名
 */
data class BaseEventData(val event: String)
