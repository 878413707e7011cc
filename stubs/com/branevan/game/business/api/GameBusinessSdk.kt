// Stand-in for com.branevan.game.business.api.GameBusinessSdk, the maker's business SDK (not available).
// Its context is the running Application; its own storage id is fixed; the SDK's business, permission, debug,
// restricted and alternate switches are off; there is no API domain and no default or target channel; the product is the app, whose OAID and Android id it answers; it has no attribution dev key.
package com.branevan.game.business.api

import android.content.Context
import com.blankj.utilcode.util.Utils

class GameBusinessSdk {

    fun isDebug(): Boolean = false

    companion object {
        val instance: GameBusinessSdk = GameBusinessSdk()

        fun getContext(): Context = Utils.getApp()

        fun getMmkvId(): String = "game_business"

        fun isEnabled(): Boolean = false

        fun hasSDKPermission(): Boolean = false

        fun isRestrictedMode(): Boolean = false

        fun isAlternateMode(): Boolean = false

        fun getDefaultChannel(): String = ""

        fun getTargetChannel(): String = ""

        fun getApiDomain(): String = ""

        fun getProductId(): String = getContext().packageName

        fun getGameAppId(): String = getProductId()

        fun getOaid(): String = unnamed.SdkCore.buildDeviceInfo(getContext())

        fun getAndroidId(): String = android.provider.Settings.Secure.getString(getContext().contentResolver,
            android.provider.Settings.Secure.ANDROID_ID) ?: ""

        fun getAfDevKey(): String = ""
    }
}
