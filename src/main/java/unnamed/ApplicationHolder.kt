package unnamed

import android.app.Application

// 全局 Application 实例，使用前需先赋值
lateinit var application: Application
