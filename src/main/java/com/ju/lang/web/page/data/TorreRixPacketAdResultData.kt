package com.ju.lang.web.page.data

/** What the reward ad before a lottery reported: its price, whether it came from the same source, its type and platform. */
data class TorreRixPacketAdResultData(
    val ecpm: Int?,
    val sameResource: Boolean?,
    val adType: Int?,
    val adPlaform: String?
)
