/*
 * Binds the user's WeChat account by checking that the client is installed, running a social
 * login, and sending the returned profile to a bind request. The outcome is reported through a
 * toast, tracking events and a Boolean callback. On success it also posts a BindAccountData event
 * and stores the avatar and name in the TorreRixPacketDataManager singleton. The ViewModel keeps
 * no state of its own, and every branch ends by calling the callback.
 */
package com.ju.lang.web.page.viewmodel

import android.app.Activity
import android.widget.Toast

import androidx.lifecycle.ViewModel

import com.ju.lang.web.page.data.TorreRixPacketDataManager
import com.ju.lang.web.page.data.TorreRixPacketWeChatData
import com.branevan.game.business.data.BindAccountData
import com.branevan.game.business.util.AccountManager
import com.branevan.game.data.bean.SocialInfo
import com.branevan.game.data.net.RequestNetData
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA

import org.json.JSONObject

import unnamed.EventBusManager
import unnamed.JsonCallback
import unnamed.SensorsTracker
import unnamed.StringDecoder

class TorreRixPacketWechatViewModel : ViewModel() {

    /**
     * The callback gets true only when the bind response has a 2xx code, a non-blank body and an
     * error code of 0. Any other outcome passes false.
     */
    fun loginWithWeChat(activity: Activity, callback: (Boolean) -> Unit) {
        var trackEvent = StringDecoder.decode("")
        var platform = SHARE_MEDIA.WEIXIN
        SensorsTracker.trackActivity(trackEvent)


        // If WeChat is not installed, no login is attempted and the callback gets false straight
        // away.
        if (!UMShareAPI.get(activity).isInstall(activity, platform)) {
            Toast.makeText(activity, StringDecoder.decode(""), Toast.LENGTH_SHORT)
                .show()
            SensorsTracker.trackActivity(StringDecoder.decode(""))
            callback(false)
            return
        }

        // The login is asynchronous, so loginWithWeChat returns before any result arrives through
        // LoginCallback.
        AccountManager.login(activity, platform, object : AccountManager.LoginCallback {
            override fun onSuccess(socialInfo: SocialInfo) {
                // The profile fields are passed positionally in the order unionid, name, openid,
                // gender, iconurl.
                RequestNetData.bindWeChat(
                    socialInfo.unionid,
                    socialInfo.name,
                    socialInfo.openid,
                    socialInfo.gender,
                    socialInfo.iconurl,
                    object : JsonCallback {
                        override fun callback(jsonObject: JSONObject) {
                            val code = jsonObject.optInt(StringDecoder.decode(""))
                            val result = jsonObject.optString(StringDecoder.decode(""))
                            var isSuccess = false;
                            // Only a 2xx status goes on to parse the body. A code of 500, for
                            // example, goes straight to failure tracking with isSuccess still
                            // false.
                            if (code in 200..299) {
                                // the response body carries its own error code, 0 meaning success
                                if (!result.isNullOrBlank()) {
                                    val resultObj = JSONObject(result)
                                    val errorCode =
                                        resultObj.optInt(StringDecoder.decode(""), -1)
                                    val message =
                                        resultObj.optString(StringDecoder.decode(""), "")
                                    if (errorCode == 0) {
                                        isSuccess = true
                                        SensorsTracker.trackActivity(StringDecoder.decode(""))
                                    } else {
                                        // The server's message is appended to the tracking event
                                        // so failed binds carry their reason.
                                        SensorsTracker.trackActivity(StringDecoder.decode("") + message + "")
                                    }
                                } else {
                                    SensorsTracker.trackActivity(StringDecoder.decode(""))
                                }
                            } else {
                                SensorsTracker.trackActivity(StringDecoder.decode(""))
                            }
                            // A toast is shown for both outcomes, with its text chosen by
                            // isSuccess.
                            Toast.makeText(
                                activity,
                                if (isSuccess) StringDecoder.decode("") else StringDecoder.decode(""),
                                Toast.LENGTH_SHORT
                            ).show()
                            // The event is posted and the stored data updated before the callback
                            // runs, so the caller sees the new state.
                            if (isSuccess) {
                                EventBusManager.get().post(
                                    BindAccountData(
                                        socialInfo.name,
                                        socialInfo.iconurl,
                                        socialInfo.gender
                                    )
                                )
                                // This replaces whatever WeChat data the singleton held before.
                                TorreRixPacketDataManager.getInstance().weChatData = TorreRixPacketWeChatData(
                                    socialInfo.iconurl,
                                    socialInfo.name
                                )
                            }
                            callback(isSuccess)
                        }
                    })
            }

            // The login failure message goes into the tracking event, and the bind request is
            // never sent.
            override fun onFail(msg: String) {
                Toast.makeText(activity, StringDecoder.decode(""), Toast.LENGTH_SHORT)
                    .show()
                SensorsTracker.trackActivity(StringDecoder.decode("") + msg + "")
                callback(false)
            }
        })
    }
}
