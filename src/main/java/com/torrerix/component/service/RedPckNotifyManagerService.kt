package com.torrerix.component.service

import android.service.notification.NotificationListenerService

/**
 * 红包通知监听服务：用户在系统设置中开启“通知使用权”的对象（NotificationAccessChecker 以它检查权限）
 */
class RedPckNotifyManagerService : NotificationListenerService()
