package com.nordadex.xrfx

import android.app.Application
import com.tencent.mmkv.MMKV
import unnamed.AppBootstrap
import unnamed.AppInitializer
import unnamed.ApplicationHooks
import unnamed.ServiceLocator2
import unnamed.WxApiHandler
import unnamed.WxApiListener
import unnamed.application

class XrfxApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        application = this
        MMKV.initialize(this)
        // sign-in and payment providers, found through ServiceLocator2
        ServiceLocator2.register(WxApiListener::class.java, WxApiHandler().also { it.attach(this) })
        AppInitializer.initialize(this)
        // start-up hooks: attach first, the other hooks need what it sets up
        ServiceLocator2.register(ApplicationHooks::class.java, AppBootstrap().also { it.attach(this) })
    }
}
