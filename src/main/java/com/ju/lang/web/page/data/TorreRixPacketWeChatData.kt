/*
 * The bound WeChat account's avatar URL and nickname, both possibly null.
 */
package com.ju.lang.web.page.data

data class TorreRixPacketWeChatData(
    val avatarUrl: String? = null,
    val nickname: String? = null
)
