package com.branevan.game.push.api

import android.content.Context

/** Push module entry: holds the context, channel and the listener that receives the push registration id. */
object GamePushSdk {
    interface PushListener {
        fun onLogin(type: String, regId: String)
    }

    private var context: Context? = null
    private var channel: String = ""
    private var loggable: Boolean = false
    private var pushListener: PushListener? = null

    @JvmStatic
    fun init(context: Context, channel: String, loggable: Boolean, listener: PushListener?) {
        this.context = context.applicationContext
        this.channel = channel
        this.loggable = loggable
        this.pushListener = listener
    }

    @JvmStatic
    fun getContext(): Context = context ?: throw IllegalStateException("GamePushSdk.init was not called")

    @JvmStatic
    fun getChannel(): String = channel

    @JvmStatic
    fun isLoggable(): Boolean = loggable

    @JvmStatic
    fun getPushListener(): PushListener? = pushListener

    @JvmStatic
    fun getLoginCallback(): PushListener? = pushListener
}
