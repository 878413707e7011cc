// Stand-in for com.branevan.game.business.api.GameBusinessSdk, the maker's business SDK (not available).
// Its context is the running Application; its own storage id is fixed; the SDK's business switch is off.
package com.branevan.game.business.api

import android.content.Context
import com.blankj.utilcode.util.Utils

class GameBusinessSdk {
    companion object {
        fun getContext(): Context = Utils.getApp()

        fun getMmkvId(): String = "game_business"

        fun isEnabled(): Boolean = false
    }
}
