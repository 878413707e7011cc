package com.ju.lang.web.page.data

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * In-memory state of the red-packet page: video and lottery counts, the user's points and their exchange rate,
 * the page's init data, the cash-out list and the bound WeChat account.
 */
class TorreRixPacketDataManager private constructor() {

    var currentVideoCount = 0
    var nextTargetVideoCount = 0
    var luckDrawCount = 0
    var userTotalPoint = 0
    var exchangeRate = 1
    var requestIndex = false
    var weChatData: TorreRixPacketWeChatData? = null
    var initData: TorreRixPacketInitData? = null
    var cashListData: TorreRixPacketCashListData? = null

    /** Points as money: point / exchangeRate, at most two decimals, trailing zeros dropped. */
    fun pointFormatMoney(point: Int): String {
        val rate = if (exchangeRate <= 0) 1 else exchangeRate
        return BigDecimal(point).divide(BigDecimal(rate), 2, RoundingMode.DOWN)
            .stripTrailingZeros().toPlainString()
    }

    companion object {
        @get:JvmName("instanceValue")
        val instance: TorreRixPacketDataManager by lazy { TorreRixPacketDataManager() }

        @JvmStatic
        fun getInstance(): TorreRixPacketDataManager = instance
    }
}
