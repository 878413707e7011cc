// Stand-in for the maker's server API client com.branevan.game.data.net.RequestNetData (not available).
// There is no server: requests go to GameNetSdk, which always fails; a failed request calls back with an answer whose
// fields are empty (no status, no message, under the key the callers read), so each caller takes its own failure branch.
package com.branevan.game.data.net

import com.branevan.game.utils.net.GameNetSdk
import org.json.JSONObject
import unnamed.DataCallback2
import unnamed.JsonCallback
import unnamed.StringDecoder

class RequestNetData {

    fun request(body: JSONObject, route: String = "", callback: JsonCallback) {
        GameNetSdk.postJson(route, body, object : GameNetSdk.Callback {
            override fun onSuccess(response: GameNetSdk.NetResponse) {
                callback.callback(JSONObject(response.body))
            }

            override fun onFailure(response: GameNetSdk.NetResponse) {
                callback.callback(JSONObject().put(StringDecoder.decode(""), ""))
            }
        })
    }

    /** The business SDK's event-filter rules (AnalyticsHub). */
    fun requestSensorFilter(body: JSONObject, callback: JsonCallback) {
        request(body, "", callback)
    }

    companion object {
        val instance: RequestNetData by lazy { RequestNetData() }

        fun request(body: JSONObject, callback: JsonCallback) {
            instance.request(body, "", callback)
        }

        fun bindWeChat(
            unionId: String,
            name: String,
            openId: String,
            gender: String,
            iconUrl: String,
            callback: JsonCallback
        ) {
            val body = JSONObject()
            body.put("unionid", unionId)
            body.put("name", name)
            body.put("openid", openId)
            body.put("gender", gender)
            body.put("iconurl", iconUrl)
            instance.request(body, "", callback)
        }

        fun getData(body: JSONObject, callback: JsonCallback) {
            instance.request(body, "", callback)
        }

        fun postJson(body: JSONObject, callback: JsonCallback) {
            instance.request(body, "", callback)
        }

        fun sendRequest(body: JSONObject, callback: JsonCallback) {
            instance.request(body, "", callback)
        }

        fun requestAlipayState(callback: DataCallback2) {
            GameNetSdk.postJson("", JSONObject(), object : GameNetSdk.Callback {
                override fun onSuccess(response: GameNetSdk.NetResponse) {
                    callback.callback(
                        com.google.gson.Gson().fromJson(response.body, com.branevan.game.data.bean.AlipayStateResponse::class.java)
                    )
                }

                override fun onFailure(response: GameNetSdk.NetResponse) {
                    callback.callback(com.branevan.game.data.bean.AlipayStateResponse())
                }
            })
        }
    }
}
