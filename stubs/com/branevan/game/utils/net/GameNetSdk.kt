// Stand-in for the content-server network client com.branevan.game.utils.net.GameNetSdk (not available).
// There is no server: every request answers onFailure with status 0.
package com.branevan.game.utils.net

import org.json.JSONObject

object GameNetSdk {

    class Builder {
        var log = false
        var debugMode = false

        fun setLog(log: Boolean): Builder {
            this.log = log
            return this
        }

        fun setDebugMode(debugMode: Boolean): Builder {
            this.debugMode = debugMode
            return this
        }
    }

    class NetResponse(val statusCode: Int, val body: String)

    interface Callback {
        fun onSuccess(response: NetResponse)
        fun onFailure(response: NetResponse)
    }

    private var builder = Builder()

    fun init(builder: Builder) {
        this.builder = builder
    }

    fun isDebug(): Boolean = builder.debugMode

    fun postJson(route: String, body: JSONObject, callback: Callback) {
        callback.onFailure(NetResponse(0, ""))
    }

    fun postJsonAlt(route: String, body: JSONObject, callback: Callback) {
        callback.onFailure(NetResponse(0, ""))
    }

    /** The client object, for callers that go through an instance (get/post with a RequestCallback). */
    val instance: GameNetSdk get() = this

    class Response(private val code: Int, private val body: String) {
        fun code(): Int = code
        fun body(): String = body
    }

    interface RequestCallback {
        fun onResponse(response: Response)
        fun onFailure(response: Response)
    }

    fun get(url: String, params: JSONObject, callback: RequestCallback) {
        callback.onFailure(Response(0, ""))
    }

    fun post(url: String, params: JSONObject, callback: RequestCallback) {
        callback.onFailure(Response(0, ""))
    }
}
