/*
 * Settings are read from and written to the default MMKV instance on every property access, with
 * no in-memory copy.
 */
package com.obraren.game.commongamenew.data

import com.tencent.mmkv.MMKV

/**
 * 本地保存的配置与状态
 */
object LocalDataManager {

    /**
     * 心跳配置 "开始分钟,间隔分钟"，为空时不启动心跳
     */
    var heartbeatTime: String
        get() = MMKV.defaultMMKV().decodeString("heartbeat_time", "") ?: ""
        set(value) {
            MMKV.defaultMMKV().encode("heartbeat_time", value)
        }

    /**
     * 是否为新用户（尚未上报）
     */
    var newUserState: Boolean
        get() = MMKV.defaultMMKV().decodeBool("new_user_state", true)
        set(value) {
            // Reads true until something stores false.
            MMKV.defaultMMKV().encode("new_user_state", value)
        }
}
