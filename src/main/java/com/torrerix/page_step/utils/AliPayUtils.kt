/*
 * Wraps two Alipay account steps behind boolean callbacks. Binding runs the ad SDK's Alipay login.
 * Checking first reads a locally cached bind flag from MMKV and only asks the server when that
 * flag is not true. Neither method keeps state of its own.
 */
package com.torrerix.page_step.utils

import android.app.Activity
import android.content.Context

import com.ju.lang.ad.TorreRixAdSdk
import com.branevan.game.business.api.GameBusinessSdk
import com.branevan.game.data.bean.AlipayStateResponse
import com.branevan.game.data.bean.BaseData
import com.branevan.game.data.net.RequestNetData

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

import unnamed.DataCallback2
import unnamed.MmkvManager
import unnamed.StringDecoder

object AliPayUtils {

    private val scope = CoroutineScope(Dispatchers.Default)

    fun bindAliPay(activity: Activity, context: Context, callback: (success: Boolean) -> Unit) {
        // Reports failure at once instead of calling login on an uninitialized SDK.
        if (!TorreRixAdSdk.instance.isInitialized()) {
            callback.invoke(false)
            return
        }
        // The login message is dropped, so only the success flag reaches the caller.
        TorreRixAdSdk.getInstance().aliLogin(activity) { isSuccess, message ->
            callback.invoke(isSuccess)
        }
    }

    fun checkBindState(callback: (isBind: Boolean) -> Unit) {
        // The bind state is cached locally; otherwise it is requested from the server
        val isBind = MmkvManager.getInstanceById(GameBusinessSdk.getMmkvId())
            .getBoolean(StringDecoder.decode(""), false)
        // A cached true answers at once. Otherwise the answer comes later from the request
        // callback, and a missing bind field counts as false.
        if (isBind) {
            callback.invoke(true)
            return
        }
        RequestNetData.requestAlipayState(object : DataCallback2 {
            override fun callback(data: BaseData?) {
                val response = data as AlipayStateResponse
                callback.invoke(response.data?.bind ?: false)
            }
        })
    }
}
