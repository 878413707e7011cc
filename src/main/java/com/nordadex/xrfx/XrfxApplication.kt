package com.nordadex.xrfx

import android.app.Application
import android.content.IntentFilter
import android.net.ConnectivityManager
import com.branevan.game.push.api.GamePushSdk
import com.ju.lang.ad.TorreRixAdSdk
import com.tencent.mmkv.MMKV
import network.connectivity.NetworkChangeReceiver
import unnamed.AdProviderFactory2
import unnamed.AliLoginApi
import unnamed.AliLoginManager
import unnamed.AppBootstrap
import unnamed.AppContextProvider
import unnamed.AppInfoHelper
import unnamed.AppInitializer
import unnamed.AppLaunchCounter
import unnamed.AppManager
import unnamed.ApplicationHooks
import unnamed.BuyService
import unnamed.DeviceInfoProvider
import unnamed.GameBusinessConfig
import unnamed.InnerBuyProxy
import unnamed.PushInitializer
import unnamed.SdkInfoImpl
import unnamed.ServiceLocator2
import unnamed.UserService
import unnamed.UserSessionManager
import unnamed.WxApiHandler
import unnamed.WxApiListener
import unnamed.application

class XrfxApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        application = this
        MMKV.initialize(this)
        // app and SDK information, the signed-in account; then sign-in and payment providers, found through ServiceLocator2
        ServiceLocator2.register(AppContextProvider::class.java, SdkInfoImpl().also { it.attach(this) })
        ServiceLocator2.register(UserService::class.java, UserSessionManager(this))
        ServiceLocator2.register(WxApiListener::class.java, WxApiHandler().also { it.attach(this) })
        ServiceLocator2.register(AliLoginApi::class.java, AliLoginManager().also { it.attach(this) })
        ServiceLocator2.register(BuyService::class.java, InnerBuyProxy().also { it.attach(this) })
        // anti-addiction: follows the activities and the app's time in the foreground
        AppManager.getInstance().init(this)
        AppInitializer.initialize(this)
        // start-up hooks: attach first, the other hooks need what it sets up
        ServiceLocator2.register(ApplicationHooks::class.java, AppBootstrap().also { it.attach(this) })
        // usage counts the ad reports carry
        ServiceLocator2.register(DeviceInfoProvider::class.java, AppLaunchCounter(this))
        // the SDK core and its ads (device ids, ad config, ad sources, preload), through the facade the pages use
        TorreRixAdSdk.getInstance().init(this, TorreRixAdSdk.getInstance().buildParams {
            setViewFactory(AdProviderFactory2())
            setVersionName(AppInfoHelper.getVersionName(this@XrfxApplication))
        })
        // push registration through the push module, on the app's channel
        GamePushSdk.init(this, GameBusinessConfig.getChannel(), false, null)
        PushInitializer().init()
        // network changes: the receiver tells the server when the device's IP address changes
        registerReceiver(NetworkChangeReceiver(this), IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
    }
}
