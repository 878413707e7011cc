package com.nordadex.xrfx

import android.app.Application
import com.tencent.mmkv.MMKV
import unnamed.application

class XrfxApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        application = this
        MMKV.initialize(this)
        // TODO: AppInitializer.initialize(this) comes in with the base layer
        // AppInitializer.initialize(this)
    }
}
