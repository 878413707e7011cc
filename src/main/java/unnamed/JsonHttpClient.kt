/*
 * Sends GET or POST requests through the network SDK singleton and parses each reply into the
 * caller's class with Gson. The result comes back through one nullable callback. A 2xx status
 * yields the parsed object, while any other status or an onFailure yields null, so callers cannot
 * tell a transport failure from a rejected status.
 */
package unnamed

import com.google.gson.Gson
import com.branevan.game.utils.net.GameNetSdk

import org.json.JSONObject

/**
 * Http帮助类
 */
object JsonHttpClient {

    /**
     * 发送GET请求
     * @param url 请求地址
     * @param params 请求参数
     * @param clazz class
     * @param callback 回调
     */
    fun <T> getJson(
        url: String,
        params: JSONObject,
        clazz: Class<T>,
        callback: (T?) -> Unit,
    ) {
        val client = GameNetSdk.instance
        client.get(url, params, object : GameNetSdk.RequestCallback {
            override fun onResponse(response: GameNetSdk.Response) {
                val code = response.code()
                // The range is inclusive, so 204 counts as success and 304 yields null.
                if (code in 200..299) {
                    // A new Gson is created per response. fromJson returns null for a null or
                    // empty body, and throws JsonSyntaxException on malformed JSON. That exception
                    // is not caught here, so the callback is not called in that case.
                    val responseBean = Gson().fromJson(response.body(), clazz)
                    callback(responseBean)
                } else {
                    callback(null)
                }
            }

            override fun onFailure(response: GameNetSdk.Response) {
                callback(null)
            }
        })
    }

    /**
     * 发送POST请求
     * @param url 请求地址
     * @param params 请求参数
     * @param clazz class
     * @param callback 回调
     */
    fun <T> postJson(
        url: String,
        params: JSONObject,
        clazz: Class<T>,
        callback: (T?) -> Unit,
    ) {
        // Same status handling and parsing as getJson; only the HTTP method differs.
        GameNetSdk.instance.post(url, params, object : GameNetSdk.RequestCallback {
            override fun onResponse(response: GameNetSdk.Response) {
                val code = response.code()
                if (code in 200..299) {
                    val responseBean = Gson().fromJson(response.body(), clazz)
                    callback(responseBean)
                } else {
                    callback(null)
                }
            }

            override fun onFailure(response: GameNetSdk.Response) {
                callback(null)
            }
        })
    }
}
