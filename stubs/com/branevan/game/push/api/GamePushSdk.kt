// Stand-in for com.branevan.game.push.api.GamePushSdk, the maker's push SDK entry (not available): it keeps the
// context, channel, log switch and the listener that hears the registration id.
package com.branevan.game.push.api

import android.content.Context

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
}
