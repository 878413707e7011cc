// Stand-in for the business SDK's social sign-in (com.branevan.game.business.util, not available): there is no
// sign-in service here, so every login reports failure.
package com.branevan.game.business.util

import android.app.Activity
import com.branevan.game.data.bean.SocialInfo
import com.umeng.socialize.bean.SHARE_MEDIA

object AccountManager {

    interface LoginCallback {
        fun onSuccess(socialInfo: SocialInfo)
        fun onFail(msg: String)
    }

    fun login(activity: Activity, platform: SHARE_MEDIA, callback: LoginCallback) {
        callback.onFail("sign-in is not available")
    }
}
