/*
 * Init reply for the red-packet page: quick-earn and turntable ad configs, the bound WeChat
 * account and the lottery record.
 */
package com.ju.lang.web.page.data

import com.branevan.game.business.data.BusinessAdData

data class TorreRixPacketInitData(
    val fastEarnMoneyCompAdConfigList: List<BusinessAdData>? = null,
    val turntableCompAdConfigList: List<BusinessAdData>? = null,
    val weChat: TorreRixPacketWeChatData? = null,
    val userLeLuckDrawRecord: TorreRixPacketLuckData? = null
)
